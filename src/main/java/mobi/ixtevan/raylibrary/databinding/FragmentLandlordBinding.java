/*
 * Collects typed references to the eighteen required child views under the ConstraintLayout root
 * of the fragment_landlord layout. These include five RevenueItemView rows, two RecentItemView
 * items, a Spinner, a ContentLoadingProgressBar, a SwipeRefreshLayout, a NestedScrollView and a
 * RayToolbar. inflate builds the tree from that layout and passes its root to bind. bind resolves
 * each child by id in the same order as the fields and hands them all to the private constructor.
 * A missing child stops bind at the first absent id and throws, so a binding exists only when the
 * whole layout is present.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.customviews.RevenueItemView;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem.RecentItemView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentLandlordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RevenueItemView collected;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView emptyRevenueState;

  @NonNull
  public final RecentItemView issues;

  @NonNull
  public final RevenueItemView outstanding;

  @NonNull
  public final RevenueItemView overdue;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final TextView overviewTitleText;

  @NonNull
  public final RevenueItemView processing;

  @NonNull
  public final ConstraintLayout revenueContainer;

  @NonNull
  public final ContentLoadingProgressBar revenueLoader;

  @NonNull
  public final Spinner revenueSpinner;

  @NonNull
  public final RevenueItemView scheduled;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout thisMonthLayout;

  @NonNull
  public final TextView thisMonthTitleText;

  /**
   * Unlike the nested toolbar binding in FragmentIotControlsBinding, this toolbar is a RayToolbar
   * view held directly.
   */
  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final RecentItemView units;

  private FragmentLandlordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RevenueItemView collected, @NonNull NestedScrollView content,
      @NonNull TextView emptyRevenueState, @NonNull RecentItemView issues,
      @NonNull RevenueItemView outstanding, @NonNull RevenueItemView overdue,
      @NonNull LinearLayout overviewLayout, @NonNull TextView overviewTitleText,
      @NonNull RevenueItemView processing, @NonNull ConstraintLayout revenueContainer,
      @NonNull ContentLoadingProgressBar revenueLoader, @NonNull Spinner revenueSpinner,
      @NonNull RevenueItemView scheduled, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout thisMonthLayout, @NonNull TextView thisMonthTitleText,
      @NonNull RayToolbar toolbar, @NonNull RecentItemView units) {
    this.rootView = rootView;
    this.collected = collected;
    this.content = content;
    this.emptyRevenueState = emptyRevenueState;
    this.issues = issues;
    this.outstanding = outstanding;
    this.overdue = overdue;
    this.overviewLayout = overviewLayout;
    this.overviewTitleText = overviewTitleText;
    this.processing = processing;
    this.revenueContainer = revenueContainer;
    this.revenueLoader = revenueLoader;
    this.revenueSpinner = revenueSpinner;
    this.scheduled = scheduled;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thisMonthLayout = thisMonthLayout;
    this.thisMonthTitleText = thisMonthTitleText;
    this.toolbar = toolbar;
    this.units = units;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, and the parent only shapes the root's layout
    // params. Attaching happens below only when attachToParent is true, so the returned binding
    // always wraps root itself.
    View root = inflater.inflate(R.layout.fragment_landlord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandlordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that
    // failed. Of the eighteen checks, the first absent one in this order, starting at collected,
    // is the one reported.
    missingId: {
      id = R.id.collected;
      RevenueItemView collected = ViewBindings.findChildViewById(rootView, id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Resource ids here are snake_case while the fields are camelCase. To find this view in the
      // layout, search for empty_revenue_state, not emptyRevenueState.
      id = R.id.empty_revenue_state;
      TextView emptyRevenueState = ViewBindings.findChildViewById(rootView, id);
      if (emptyRevenueState == null) {
        break missingId;
      }

      id = R.id.issues;
      RecentItemView issues = ViewBindings.findChildViewById(rootView, id);
      if (issues == null) {
        break missingId;
      }

      id = R.id.outstanding;
      RevenueItemView outstanding = ViewBindings.findChildViewById(rootView, id);
      if (outstanding == null) {
        break missingId;
      }

      id = R.id.overdue;
      RevenueItemView overdue = ViewBindings.findChildViewById(rootView, id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overview_title_text;
      TextView overviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitleText == null) {
        break missingId;
      }

      id = R.id.processing;
      RevenueItemView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.revenue_container;
      ConstraintLayout revenueContainer = ViewBindings.findChildViewById(rootView, id);
      if (revenueContainer == null) {
        break missingId;
      }

      id = R.id.revenue_loader;
      ContentLoadingProgressBar revenueLoader = ViewBindings.findChildViewById(rootView, id);
      if (revenueLoader == null) {
        break missingId;
      }

      id = R.id.revenue_spinner;
      Spinner revenueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (revenueSpinner == null) {
        break missingId;
      }

      id = R.id.scheduled;
      RevenueItemView scheduled = ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      // Unlike most ids in this method, this one matches its field name exactly rather than using
      // snake_case.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.this_month_layout;
      LinearLayout thisMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthLayout == null) {
        break missingId;
      }

      id = R.id.this_month_title_text;
      TextView thisMonthTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as RayToolbar itself, so the view with this id must be that class or the
      // assignment fails with ClassCastException.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.units;
      RecentItemView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the top of fragment_landlord must be that type
      // for this to succeed.
      return new FragmentLandlordBinding((ConstraintLayout) rootView, collected, content,
          emptyRevenueState, issues, outstanding, overdue, overviewLayout, overviewTitleText,
          processing, revenueContainer, revenueLoader, revenueSpinner, scheduled, swipeRefreshLayout,
          thisMonthLayout, thisMonthTitleText, toolbar, units);
    }
    // Reached only via a break. The last assigned id is converted to its resource name, so a
    // missing revenue_spinner, for example, is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
