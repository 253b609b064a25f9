/*
 * Wraps the root RelativeLayout of the activity_annual_leave layout and holds typed references to
 * its entitlement row and its toolbar. Both inflate methods end in bind, and bind also accepts a
 * view that was inflated elsewhere. bind finds each required child by id in a fixed order and
 * throws at the first one that is absent, so any instance it returns has every field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityAnnualLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout entitlementItem;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityAnnualLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout entitlementItem, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.entitlementItem = entitlementItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards, so root is the layout's
    // own top view rather than parent; if attachToParent is true, parent must be non-null or
    // addView fails on a null receiver.
    View root = inflater.inflate(R.layout.activity_annual_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that was not found,
    // which the code after the block needs for its message.
    missingId: {
      id = R.id.entitlement_item;
      RelativeLayout entitlementItem = ViewBindings.findChildViewById(rootView, id);
      if (entitlementItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own RayToolbarBinding, so callers reach the toolbar's
      // children through that binding.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivityAnnualLeaveBinding((RelativeLayout) rootView, entitlementItem,
          binding_toolbar);
    }
    // This is reached only after a break, and getResourceName gives the full package:id/name form
    // for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
