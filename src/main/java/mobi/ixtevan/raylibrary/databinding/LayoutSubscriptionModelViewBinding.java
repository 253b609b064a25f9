/*
 * Binds the subscription model layout, a LinearLayout root with an image, two nested LinearLayouts
 * and three text views; the root is also exposed as llModel. bind looks up six children by ID in
 * order and returns the binding only when each is present. Otherwise it throws, naming the first
 * missing ID. The inflate methods only create the tree and then call bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutSubscriptionModelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llModelInfo;

  @NonNull
  public final LinearLayout rlExtraDetails;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvPrice;

  private LayoutSubscriptionModelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroup, @NonNull LinearLayout llModel, @NonNull LinearLayout llModelInfo,
      @NonNull LinearLayout rlExtraDetails, @NonNull TextView tvDiscount,
      @NonNull TextView tvModelTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.llModel = llModel;
    this.llModelInfo = llModelInfo;
    this.rlExtraDetails = rlExtraDetails;
    this.tvDiscount = tvDiscount;
    this.tvModelTitle = tvModelTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root, which bind casts.
    // addView then attaches it, and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_subscription_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionModelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      // llModel is the root itself, obtained by a cast between lookups. A root that is not a
      // LinearLayout fails here, after ivGroup is found but before llModelInfo is sought.
      LinearLayout llModel = (LinearLayout) rootView;

      // Each remaining lookup exits the block on null, so the order here decides which ID a
      // failure reports.
      id = R.id.llModelInfo;
      LinearLayout llModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llModelInfo == null) {
        break missingId;
      }

      id = R.id.rlExtraDetails;
      LinearLayout rlExtraDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraDetails == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvModelTitle;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView and llModel are passed as two arguments but refer to one view.
      return new LayoutSubscriptionModelViewBinding((LinearLayout) rootView, ivGroup, llModel,
          llModelInfo, rlExtraDetails, tvDiscount, tvModelTitle, tvPrice);
    }
    // For example, a layout lacking tvDiscount reports tvDiscount even if tvModelTitle or tvPrice
    // are also absent, since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
