/*
 * Binds the item_booking_field_icons_expand layout, which exposes no child views, so the object
 * holds only its root ConstraintLayout. Inflate creates the tree and bind just checks and casts
 * the root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ItemBookingFieldIconsExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBookingFieldIconsExpandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is returned. When attachToParent is true the parent, which
    // must then be non-null, receives it by hand.
    View root = inflater.inflate(R.layout.item_booking_field_icons_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingFieldIconsExpandBinding bind(@NonNull View rootView) {
    // This is bind's only check, since there are no children to look up. A non-null root of the
    // wrong type fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBookingFieldIconsExpandBinding((ConstraintLayout) rootView);
  }
}
