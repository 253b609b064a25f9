/*
 * Binds the activity_order_status layout's required views: two recycler lists with their labels, a
 * history progress bar, a divider, the RayTabs control and the included toolbar, which is wrapped
 * in RayToolbarBinding. inflate builds the tree from the layout and hands it to bind. bind finds
 * each id in turn and builds the instance only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RayTabs;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final ProgressBar progressbarHistory;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final RayTabs tabs;

  @NonNull
  public final FFTextView textViewHistoryLabel;

  @NonNull
  public final FFTextView textViewOrdersLabel;

  /**
   * Held as a nested binding rather than a view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider firstSeparator, @NonNull ProgressBar progressbarHistory,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewOrders,
      @NonNull RayTabs tabs, @NonNull FFTextView textViewHistoryLabel,
      @NonNull FFTextView textViewOrdersLabel, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.progressbarHistory = progressbarHistory;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewOrders = recyclerViewOrders;
    this.tabs = tabs;
    this.textViewHistoryLabel = textViewHistoryLabel;
    this.textViewOrdersLabel = textViewOrdersLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut for the three-argument inflate; the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attachment, if asked for, is done with addView after
   * inflation so that bind receives the layout's own root. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: first_separator, progressbar_history, recyclerView_history,
   * recyclerView_orders, tabs, textView_history_label, textView_orders_label, toolbar. Only the
   * first missing one in that list is reported, because the break leaves the block at once with id
   * still set to it.
   */
  @NonNull
  public static ActivityOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.progressbar_history;
      ProgressBar progressbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_orders;
      RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrders == null) {
        break missingId;
      }

      id = R.id.tabs;
      RayTabs tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView_history_label;
      FFTextView textViewHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryLabel == null) {
        break missingId;
      }

      id = R.id.textView_orders_label;
      FFTextView textViewOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrdersLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only when all eight lookups succeeded; the cast assumes a ConstraintLayout root.
      return new ActivityOrderStatusBinding((ConstraintLayout) rootView, firstSeparator,
          progressbarHistory, recyclerViewHistory, recyclerViewOrders, tabs, textViewHistoryLabel,
          textViewOrdersLabel, binding_toolbar);
    }
    // The message uses the id's resource name, for example one ending in recyclerView_orders when
    // that list is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
