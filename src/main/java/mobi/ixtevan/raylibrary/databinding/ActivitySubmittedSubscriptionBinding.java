/*
 * Gives typed access to the views of the submitted-subscription screen layout, so callers do not
 * look them up by id. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each required child, stops at the first one that is absent and throws, and otherwise hands
 * all of them to the private constructor. The toolbar is an included layout, so it is exposed as
 * its own binding built from the view found under the toolbar id rather than as a plain view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionSelectUserView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionBillingInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionPaymentInfoView;

/**
 * Instances come only from bind, since the constructor is private, so every child field is
 * non-null once an object is returned.
 */
public final class ActivitySubmittedSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a FrameLayout because of the cast just before
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout llExpire;

  /**
   * Not a view but the binding of the included toolbar layout, so that layout's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvExpireDate;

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

  @NonNull
  public final MaterialDivider vExpireSeparator;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final SubmittedSubscriptionBillingInfoView vSubmittedBillingInfo;

  @NonNull
  public final LinearLayout vSubscriptionConsumption;

  @NonNull
  public final SubmittedSubscriptionInfoView vSubscriptionInfo;

  @NonNull
  public final SubscriptionModelView vSubscriptionModel;

  @NonNull
  public final SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo;

  @NonNull
  public final SubscriptionSelectUserView vSubscriptionSelectUsers;

  /**
   * Only stores references, because all checking happens in bind first; the parameter order must
   * match the argument order of the call at the end of bind.
   */
  private ActivitySubmittedSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnProceed, @NonNull LinearLayout llExpire, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvExpireDate, @NonNull TextView tvType,
      @NonNull FrameLayout vContainer, @NonNull LinearLayout vDetails,
      @NonNull ScrollView vDetailsContent, @NonNull TextView vError,
      @NonNull MaterialDivider vExpireSeparator, @NonNull LoaderView vLoader,
      @NonNull SubmittedSubscriptionBillingInfoView vSubmittedBillingInfo,
      @NonNull LinearLayout vSubscriptionConsumption,
      @NonNull SubmittedSubscriptionInfoView vSubscriptionInfo,
      @NonNull SubscriptionModelView vSubscriptionModel,
      @NonNull SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo,
      @NonNull SubscriptionSelectUserView vSubscriptionSelectUsers) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.llExpire = llExpire;
    this.toolbar = toolbar;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvType = tvType;
    this.vContainer = vContainer;
    this.vDetails = vDetails;
    this.vDetailsContent = vDetailsContent;
    this.vError = vError;
    this.vExpireSeparator = vExpireSeparator;
    this.vLoader = vLoader;
    this.vSubmittedBillingInfo = vSubmittedBillingInfo;
    this.vSubscriptionConsumption = vSubscriptionConsumption;
    this.vSubscriptionInfo = vSubscriptionInfo;
    this.vSubscriptionModel = vSubscriptionModel;
    this.vSubscriptionPaymentInfo = vSubscriptionPaymentInfo;
    this.vSubscriptionSelectUsers = vSubscriptionSelectUsers;
  }

  /**
   * Hands back the same root given to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivitySubmittedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmittedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets the parent supply layout
    // parameters for the root while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_submitted_subscription, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so a failed lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so a view inflated elsewhere can be bound too, as
   * long as its root is a FrameLayout and every listed id is present.
   */
  @NonNull
  public static ActivitySubmittedSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first
    // missing one; the checks run in this order, so if llExpire and vError were both absent the
    // error would name llExpire.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.llExpire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by RayToolbarBinding.bind right after.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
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

      id = R.id.vExpireSeparator;
      MaterialDivider vExpireSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vExpireSeparator == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vSubmittedBillingInfo;
      SubmittedSubscriptionBillingInfoView vSubmittedBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vSubmittedBillingInfo == null) {
        break missingId;
      }

      id = R.id.vSubscriptionConsumption;
      LinearLayout vSubscriptionConsumption = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionConsumption == null) {
        break missingId;
      }

      id = R.id.vSubscriptionInfo;
      SubmittedSubscriptionInfoView vSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.vSubscriptionModel;
      SubscriptionModelView vSubscriptionModel = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionModel == null) {
        break missingId;
      }

      id = R.id.vSubscriptionPaymentInfo;
      SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionPaymentInfo == null) {
        break missingId;
      }

      id = R.id.vSubscriptionSelectUsers;
      SubscriptionSelectUserView vSubscriptionSelectUsers = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionSelectUsers == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; the cast throws ClassCastException
      // if the root passed in is not a FrameLayout.
      return new ActivitySubmittedSubscriptionBinding((FrameLayout) rootView, btnProceed, llExpire,
          binding_toolbar, tvBenefitTitle, tvExpireDate, tvType, vContainer, vDetails,
          vDetailsContent, vError, vExpireSeparator, vLoader, vSubmittedBillingInfo,
          vSubscriptionConsumption, vSubscriptionInfo, vSubscriptionModel,
          vSubscriptionPaymentInfo, vSubscriptionSelectUsers);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
