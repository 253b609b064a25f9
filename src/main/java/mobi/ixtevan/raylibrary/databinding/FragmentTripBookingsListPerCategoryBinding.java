/*
 * Binds fragment_trip_bookings_list_per_category to typed fields on a FrameLayout root: a
 * RecyclerView, a LoaderView and a message TextView, with no nested bindings. The inflate
 * overloads build the tree and pass its root to bind. bind checks the three children in turn and
 * constructs the binding only when all are present.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class FragmentTripBookingsListPerCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTrips;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  /**
   * Private, so every instance comes from bind, after each view was found non-null.
   */
  private FragmentTripBookingsListPerCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTrips, @NonNull LoaderView vLoader, @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.rvTrips = rvTrips;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBookingsListPerCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the LayoutParams but is not attached during inflation, so root stays the
   * FrameLayout that bind casts. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentTripBookingsListPerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_bookings_list_per_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBookingsListPerCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.rvTrips;
      RecyclerView rvTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvTrips == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root element
      // to be a FrameLayout.
      return new FragmentTripBookingsListPerCategoryBinding((FrameLayout) rootView, rvTrips,
          vLoader, vMessage);
    }
    // Example: with rvTrips present but vLoader absent, the break leaves id at R.id.vLoader,
    // vMessage is never checked, and the message names vLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
