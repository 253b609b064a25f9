/*
 * Binds activity_trip_booking_companions: a RecyclerView, a TextView and a toolbar wrapped as a
 * nested RayToolbarBinding, all under a LinearLayout root. bind resolves the three ids in order
 * and builds the binding only if every one is present. inflate is a thin wrapper that creates the
 * tree first.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityTripBookingCompanionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Held as a binding, so the toolbar's inner views are typed through RayToolbarBinding's fields.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView vMessage;

  private ActivityTripBookingCompanionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingCompanionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the root is not attached
    // yet.
    View root = inflater.inflate(R.layout.activity_trip_booking_companions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingCompanionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order rvContent, toolbar, vMessage decides which id an error reports. With both
    // rvContent and vMessage missing, the first check breaks and only rvContent is named.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before vMessage is looked up.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTripBookingCompanionsBinding((LinearLayout) rootView, rvContent,
          binding_toolbar, vMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
