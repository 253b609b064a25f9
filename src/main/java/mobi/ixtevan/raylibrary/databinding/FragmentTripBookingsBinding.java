/*
 * Binds fragment_trip_bookings to typed fields on a LinearLayout root: a SwipeRefreshLayout, a
 * TabLayout, a ViewPager2, a text view and the included toolbar. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and wraps the toolbar view in a
 * RayToolbarBinding. bind builds the instance through the private constructor only when none of
 * the lookups came back null. A missing view instead ends in an exception that names its resource
 * id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;

public final class FragmentTripBookingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to LinearLayout, the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlTrips;

  @NonNull
  public final TabLayout tlTrips;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvClaim;

  @NonNull
  public final ViewPager2 vpTrips;

  private FragmentTripBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlTrips, @NonNull TabLayout tlTrips,
      @NonNull RayToolbarBinding toolbar, @NonNull AppCompatTextView tvClaim,
      @NonNull ViewPager2 vpTrips) {
    this.rootView = rootView;
    this.srlTrips = srlTrips;
    this.tlTrips = tlTrips;
    this.toolbar = toolbar;
    this.tvClaim = tvClaim;
    this.vpTrips = vpTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Adding the view afterwards keeps root
   * as the layout's own root for bind, and requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentTripBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBookingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.srlTrips;
      SwipeRefreshLayout srlTrips = ViewBindings.findChildViewById(rootView, id);
      if (srlTrips == null) {
        break missingId;
      }

      id = R.id.tlTrips;
      TabLayout tlTrips = ViewBindings.findChildViewById(rootView, id);
      if (tlTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under the toolbar id is an included layout, so it gets its own binding.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvClaim;
      AppCompatTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.vpTrips;
      ViewPager2 vpTrips = ViewBindings.findChildViewById(rootView, id);
      if (vpTrips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, in the order srlTrips, tlTrips, toolbar,
      // tvClaim, vpTrips. That order decides which id is reported when several are missing. For
      // example, with both tvClaim and vpTrips absent, only tvClaim is named.
      return new FragmentTripBookingsBinding((LinearLayout) rootView, srlTrips, tlTrips,
          binding_toolbar, tvClaim, vpTrips);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
