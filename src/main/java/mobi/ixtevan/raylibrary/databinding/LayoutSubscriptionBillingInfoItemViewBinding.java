/*
 * Binds one billing info item, a LinearLayout root holding four text views. inflate builds the
 * tree, and bind finds each text view by ID in a fixed order. It returns a binding only when all
 * four exist. The first missing ID stops the search and is reported by name in a
 * NullPointerException.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutSubscriptionBillingInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillPerUser;

  @NonNull
  public final TextView tvBillPrice;

  @NonNull
  public final TextView tvBillRecurrence;

  @NonNull
  public final TextView tvBillTitle;

  /**
   * Private, so instances exist only after bind has found every view. All fields are final and set
   * once here.
   */
  private LayoutSubscriptionBillingInfoItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillPerUser, @NonNull TextView tvBillPrice,
      @NonNull TextView tvBillRecurrence, @NonNull TextView tvBillTitle) {
    this.rootView = rootView;
    this.tvBillPerUser = tvBillPerUser;
    this.tvBillPrice = tvBillPrice;
    this.tvBillRecurrence = tvBillRecurrence;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBillingInfoItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBillingInfoItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item's own root. When attachToParent is true the
    // root is added afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_subscription_billing_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBillingInfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and each one ends the block on null, so the later ones are
      // skipped once one fails.
      id = R.id.tvBillPerUser;
      TextView tvBillPerUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPerUser == null) {
        break missingId;
      }

      id = R.id.tvBillPrice;
      TextView tvBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPrice == null) {
        break missingId;
      }

      id = R.id.tvBillRecurrence;
      TextView tvBillRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRecurrence == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      return new LayoutSubscriptionBillingInfoItemViewBinding((LinearLayout) rootView, tvBillPerUser,
          tvBillPrice, tvBillRecurrence, tvBillTitle);
    }
    // For example, with tvBillPerUser and tvBillPrice found but tvBillRecurrence missing, id is
    // that ID and the message names it. tvBillTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
