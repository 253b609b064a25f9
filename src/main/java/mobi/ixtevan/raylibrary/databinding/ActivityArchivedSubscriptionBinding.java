/*
 * Binds the activity_archived_subscription layout to typed fields for a toolbar, a type label, a
 * scrollable details area, an error text, a loader and three subscription detail views. Callers
 * obtain an instance through inflate or bind; both inflate variants finish in bind, and the
 * constructor is private. bind resolves the eight required views one after another, storing each
 * id in a shared variable before its lookup, and on the first null leaves the labelled block so
 * that the final lines can report which id was absent. The root is expected to be a LinearLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionInfoView;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.custom_views.SubmittedSubscriptionPaymentInfoView;

public final class ActivityArchivedSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView tvType;

  /**
   * vDetailsContent, vError and vLoader are separate views in the same layout, so callers choose
   * which one to show; this binding sets no visibility itself.
   */
  @NonNull
  public final ScrollView vDetailsContent;

  @NonNull
  public final TextView vError;

  @NonNull
  public final LoaderView vLoader;

  /**
   * This field and the two below use this library's own view classes, so findChildViewById must
   * find views of exactly those types under these ids.
   */
  @NonNull
  public final SubmittedSubscriptionInfoView vSubscriptionInfo;

  @NonNull
  public final SubscriptionModelView vSubscriptionModel;

  @NonNull
  public final SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo;

  private ActivityArchivedSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RayToolbarBinding toolbar, @NonNull TextView tvType,
      @NonNull ScrollView vDetailsContent, @NonNull TextView vError, @NonNull LoaderView vLoader,
      @NonNull SubmittedSubscriptionInfoView vSubscriptionInfo,
      @NonNull SubscriptionModelView vSubscriptionModel,
      @NonNull SubmittedSubscriptionPaymentInfoView vSubscriptionPaymentInfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvType = tvType;
    this.vDetailsContent = vDetailsContent;
    this.vError = vError;
    this.vLoader = vLoader;
    this.vSubscriptionInfo = vSubscriptionInfo;
    this.vSubscriptionModel = vSubscriptionModel;
    this.vSubscriptionPaymentInfo = vSubscriptionPaymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method return the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_archived_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break from any point leaves id naming the view
    // that failed, for example R.id.vLoader when only the loader is absent.
    missingId: {
      id = R.id.toolbar;
      // The toolbar is looked up first and bound at once; if a later view is missing, that toolbar
      // binding is dropped and the method still throws.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vSubscriptionInfo;
      // findChildViewById returns the view with its declared type, so a view found under this id
      // that is not a SubmittedSubscriptionInfoView fails with a ClassCastException instead of
      // reaching the null check.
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

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, so
      // binding a root of another type fails here.
      return new ActivityArchivedSubscriptionBinding((LinearLayout) rootView, binding_toolbar,
          tvType, vDetailsContent, vError, vLoader, vSubscriptionInfo, vSubscriptionModel,
          vSubscriptionPaymentInfo);
    }
    // The id is turned into its resource name, such as one ending in id/vError, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
