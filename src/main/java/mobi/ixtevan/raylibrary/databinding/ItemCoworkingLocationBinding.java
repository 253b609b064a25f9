/*
 * Binds the item_coworking_location row, a LinearLayout holding a radio button and a separator.
 * inflate creates the layout and calls bind, which requires both children. If either is absent, a
 * NullPointerException names the missing id instead of a binding being returned.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ItemCoworkingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton locationRadio;

  @NonNull
  public final MaterialDivider separator;

  private ItemCoworkingLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton locationRadio, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.locationRadio = locationRadio;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoworkingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoworkingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row itself; attaching afterwards requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coworking_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoworkingLocationBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run, location_radio first and then separator, so a layout missing both
    // reports location_radio.
    missingId: {
      id = R.id.location_radio;
      RadioButton locationRadio = ViewBindings.findChildViewById(rootView, id);
      if (locationRadio == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; a different root raises
      // ClassCastException.
      return new ItemCoworkingLocationBinding((LinearLayout) rootView, locationRadio, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
