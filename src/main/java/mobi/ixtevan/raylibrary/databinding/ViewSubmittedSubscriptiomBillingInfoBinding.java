/*
 * Holds the views of the view_submitted_subscriptiom_billing_info layout: the root LinearLayout,
 * also exposed as llBillingInfo, and a vFirstRow BillingRowView inside it. bind searches only for
 * vFirstRow; if it is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.BillingRowView;

public final class ViewSubmittedSubscriptiomBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBillingInfo;

  @NonNull
  public final BillingRowView vFirstRow;

  private ViewSubmittedSubscriptiomBillingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBillingInfo, @NonNull BillingRowView vFirstRow) {
    this.rootView = rootView;
    this.llBillingInfo = llBillingInfo;
    this.vFirstRow = vFirstRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmittedSubscriptiomBillingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmittedSubscriptiomBillingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the inflater never attaches and leaves
    // that to the next step.
    View root = inflater.inflate(R.layout.view_submitted_subscriptiom_billing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmittedSubscriptiomBillingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llBillingInfo, so both fields hold the same view; a root that is not a
      // LinearLayout fails this cast before any lookup.
      LinearLayout llBillingInfo = (LinearLayout) rootView;

      id = R.id.vFirstRow;
      // The assignment casts to BillingRowView, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-id branch.
      BillingRowView vFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (vFirstRow == null) {
        break missingId;
      }

      return new ViewSubmittedSubscriptiomBillingInfoBinding((LinearLayout) rootView, llBillingInfo,
          vFirstRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
