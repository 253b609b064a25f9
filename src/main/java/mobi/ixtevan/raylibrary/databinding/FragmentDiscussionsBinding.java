/*
 * View binding for the discussions layout: inflate creates fragment_discussions, and bind finds
 * eight required child views by id (the add-discussion action, two dividers, the horizontal
 * scroller, the recycler, the swipe-refresh layout, the toolbar and the topics container) and
 * stores them in final fields. The root ConstraintLayout is returned by getRoot. Lookups run in a
 * fixed order and stop at the first missing view. That view's resource name goes into a
 * NullPointerException, so no binding is ever built with a null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.customviews.SubmitActionView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentDiscussionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubmitActionView addDiscussion;

  @NonNull
  public final MaterialDivider filterSeparator;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final LinearLayout topicsContainer;

  private FragmentDiscussionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitActionView addDiscussion, @NonNull MaterialDivider filterSeparator,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RecyclerWithLoaderView recycler, @NonNull MaterialDivider separator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RayToolbar toolbar,
      @NonNull LinearLayout topicsContainer) {
    this.rootView = rootView;
    this.addDiscussion = addDiscussion;
    this.filterSeparator = filterSeparator;
    this.horizontalScrollView = horizontalScrollView;
    this.recycler = recycler;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topicsContainer = topicsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind below depends on.
    View root = inflater.inflate(R.layout.fragment_discussions, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in order, and id is set before each one, so when several views are missing
    // the error names the first of them in this order, add_discussion first.
    missingId: {
      // findChildViewById searches under rootView for this id.
      id = R.id.add_discussion;
      SubmitActionView addDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (addDiscussion == null) {
        break missingId;
      }

      id = R.id.filter_separator;
      MaterialDivider filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerWithLoaderView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topics_container;
      LinearLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the cast requires that the
      // layout's root is a ConstraintLayout.
      return new FragmentDiscussionsBinding((ConstraintLayout) rootView, addDiscussion,
          filterSeparator, horizontalScrollView, recycler, separator, swipeRefreshLayout, toolbar,
          topicsContainer);
    }
    // Runs only after a break from the block above, with id still on the view that was missing.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
