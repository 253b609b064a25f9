/*
 * Binds the trip-bookings layout, whose root is itself a FrameLayout exposed as the container
 * field, so container and getRoot return the same view and bind performs no child lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityTripBookingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityTripBookingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated FrameLayout, not parent, is returned and bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingsBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this is the only guard against a null argument; without it,
    // the casts below would quietly produce null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself cast to FrameLayout, not a child found by ID.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTripBookingsBinding((FrameLayout) rootView, container);
  }
}
