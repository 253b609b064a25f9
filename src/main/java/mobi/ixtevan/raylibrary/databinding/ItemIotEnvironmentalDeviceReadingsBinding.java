/*
 * Binds the item_iot_environmental_device_readings layout, a LinearLayout root holding the
 * ImageView ivIcon and the TextView vValue. inflate builds the tree and hands it to bind, which
 * resolves both children by id and throws if either is absent, so every returned instance has both
 * fields set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemIotEnvironmentalDeviceReadingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView vValue;

  private ItemIotEnvironmentalDeviceReadingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView vValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vValue = vValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotEnvironmentalDeviceReadingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root element's layout_
    // attributes, so whatever container later adds the view falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotEnvironmentalDeviceReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_environmental_device_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotEnvironmentalDeviceReadingsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run ivIcon first, then vValue. If both are absent only ivIcon is reported, because
      // the first failure ends the block.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.vValue;
      TextView vValue = ViewBindings.findChildViewById(rootView, id);
      if (vValue == null) {
        break missingId;
      }

      return new ItemIotEnvironmentalDeviceReadingsBinding((LinearLayout) rootView, ivIcon, vValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
