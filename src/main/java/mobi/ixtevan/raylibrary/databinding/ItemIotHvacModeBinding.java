/*
 * Wraps the item_iot_hvac_mode layout, whose LinearLayout root holds the ImageView ivMode and the
 * TextView tvMode. Instances come only from bind, reached directly with an existing root or
 * through inflate. bind throws NullPointerException naming the first absent id instead of
 * returning a partly filled binding.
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

public final class ItemIotHvacModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final TextView tvMode;

  private ItemIotHvacModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotHvacModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotHvacModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens below only when asked. This way the call
    // returns the inflated layout root rather than parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.item_iot_hvac_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotHvacModeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivMode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.tvMode;
      // findChildViewById is generic in its result. A view found under tvMode that is not a
      // TextView therefore fails with ClassCastException at this assignment, not with the
      // missing-view message.
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      return new ItemIotHvacModeBinding((LinearLayout) rootView, ivMode, tvMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
