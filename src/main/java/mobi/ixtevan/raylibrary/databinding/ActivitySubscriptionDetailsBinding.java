/*
 * Gives typed access to the views of the subscription details screen layout. Either inflate method
 * builds the tree and hands its root to bind, which resolves seventeen required children in a
 * fixed order and throws naming the first one that is absent. When all are found they go to the
 * private constructor and are kept in final fields; the included toolbar is held as its own
 * binding rather than as a view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionBillingInfoItemView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionDetailsFooterView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionSelectUserView;

/**
 * Built only by bind, so once an instance exists none of its child fields is null.
 */
public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillCycleDate;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final LinearLayout vDetails;

  @NonNull
  public final ScrollView vDetailsContent;

  @NonNull
  public final TextView vError;

  /**
   * vFirstBillingBox and vSecondBillingBox share one view type and differ only by id, so code that
   * fills them must pick the field that matches the slot it means.
   */
  @NonNull
  public final SubscriptionBillingInfoItemView vFirstBillingBox;

  @NonNull
  public final SubscriptionDetailsFooterView vFooter;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final SubscriptionBillingInfoItemView vSecondBillingBox;

  @NonNull
  public final SubscriptionModelView vSubscriptionModel;

  @NonNull
  public final SubscriptionSelectUserView vSubscriptionSelectUsers;

  /**
   * Stores the references as given; the order of parameters has to match the argument list of the
   * call at the end of bind.
   */
  private ActivitySubscriptionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llExpire, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView tvBillCycleDate, @NonNull TextView tvExpiry, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsTitle, @NonNull TextView tvType, @NonNull FrameLayout vContainer,
      @NonNull LinearLayout vDetails, @NonNull ScrollView vDetailsContent,
      @NonNull TextView vError, @NonNull SubscriptionBillingInfoItemView vFirstBillingBox,
      @NonNull SubscriptionDetailsFooterView vFooter, @NonNull LoaderView vLoader,
      @NonNull SubscriptionBillingInfoItemView vSecondBillingBox,
      @NonNull SubscriptionModelView vSubscriptionModel,
      @NonNull SubscriptionSelectUserView vSubscriptionSelectUsers) {
    this.rootView = rootView;
    this.llExpire = llExpire;
    this.toolbar = toolbar;
    this.tvBillCycleDate = tvBillCycleDate;
    this.tvExpiry = tvExpiry;
    this.tvTerms = tvTerms;
    this.tvTermsTitle = tvTermsTitle;
    this.tvType = tvType;
    this.vContainer = vContainer;
    this.vDetails = vDetails;
    this.vDetailsContent = vDetailsContent;
    this.vError = vError;
    this.vFirstBillingBox = vFirstBillingBox;
    this.vFooter = vFooter;
    this.vLoader = vLoader;
    this.vSecondBillingBox = vSecondBillingBox;
    this.vSubscriptionModel = vSubscriptionModel;
    this.vSubscriptionSelectUsers = vSubscriptionSelectUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout parameters for the root
    // without attaching it yet.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    // A true attachToParent with a null parent fails on addView; the root is attached before bind,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a FrameLayout and holds every id listed below.
   */
  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it on the first missing view; if
    // tvTerms and vFooter were both absent, the message would name tvTerms because it is checked
    // first.
    missingId: {
      id = R.id.llExpire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar layout's own binding, which resolves the views
      // inside it.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvBillCycleDate;
      TextView tvBillCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCycleDate == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDetails;
      LinearLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vDetailsContent;
      ScrollView vDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsContent == null) {
        break missingId;
      }

      id = R.id.vError;
      TextView vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vFirstBillingBox;
      SubscriptionBillingInfoItemView vFirstBillingBox = ViewBindings.findChildViewById(rootView, id);
      if (vFirstBillingBox == null) {
        break missingId;
      }

      id = R.id.vFooter;
      SubscriptionDetailsFooterView vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vSecondBillingBox;
      SubscriptionBillingInfoItemView vSecondBillingBox = ViewBindings.findChildViewById(rootView, id);
      if (vSecondBillingBox == null) {
        break missingId;
      }

      id = R.id.vSubscriptionModel;
      SubscriptionModelView vSubscriptionModel = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionModel == null) {
        break missingId;
      }

      id = R.id.vSubscriptionSelectUsers;
      SubscriptionSelectUserView vSubscriptionSelectUsers = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionSelectUsers == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ActivitySubscriptionDetailsBinding((FrameLayout) rootView, llExpire, binding_toolbar,
          tvBillCycleDate, tvExpiry, tvTerms, tvTermsTitle, tvType, vContainer, vDetails,
          vDetailsContent, vError, vFirstBillingBox, vFooter, vLoader, vSecondBillingBox,
          vSubscriptionModel, vSubscriptionSelectUsers);
    }
    // The id is turned into its package:type/entry resource name so the exception text names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
