/*
 * Binds a trip bookings list item: a CardView root holding a single TripBookingInfoView. Each
 * inflate overload inflates the layout without attaching it, adds it to the parent when
 * attachToParent is true, and hands the root to bind. bind finds the one child by id, or throws
 * naming that id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingInfoView;

public final class LayoutTripBookingsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TripBookingInfoView vBookingInfo;

  private LayoutTripBookingsListItemBinding(@NonNull CardView rootView,
      @NonNull TripBookingInfoView vBookingInfo) {
    this.rootView = rootView;
    this.vBookingInfo = vBookingInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripBookingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripBookingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added explicitly below, so it is attached at most once; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_trip_bookings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripBookingsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only one child is required, so a failed lookup always reports R.id.vBookingInfo in the
      // exception message.
      id = R.id.vBookingInfo;
      TripBookingInfoView vBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vBookingInfo == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException instead of the
      // missing-view exception.
      return new LayoutTripBookingsListItemBinding((CardView) rootView, vBookingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
