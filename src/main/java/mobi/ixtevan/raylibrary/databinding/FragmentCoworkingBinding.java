/*
 * View-binding holder for fragment_coworking that looks up seven required child views by id under
 * a ConstraintLayout root and exposes them as final fields. inflate inflates the layout and passes
 * the result to bind. bind checks the ids in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names that id's resource. An instance that is returned
 * therefore has all seven fields non-null. There is no view-model or rebind logic; callers set
 * view state directly.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.CoworkingBookmarks;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentCoworkingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bookmarkLoadingProgress;

  @NonNull
  public final CoworkingBookmarks coworkingBookmarks;

  @NonNull
  public final RecyclerWithLoaderView coworkingListRecycler;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentCoworkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bookmarkLoadingProgress, @NonNull CoworkingBookmarks coworkingBookmarks,
      @NonNull RecyclerWithLoaderView coworkingListRecycler,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.bookmarkLoadingProgress = bookmarkLoadingProgress;
    this.coworkingBookmarks = coworkingBookmarks;
    this.coworkingListRecycler = coworkingListRecycler;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoworkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so root is always the layout's own
    // root view. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_coworking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoworkingBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it identifies the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception
    // below.
    missingId: {
      id = R.id.bookmark_loading_progress;
      ProgressBar bookmarkLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLoadingProgress == null) {
        break missingId;
      }

      id = R.id.coworking_bookmarks;
      CoworkingBookmarks coworkingBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (coworkingBookmarks == null) {
        break missingId;
      }

      id = R.id.coworking_list_recycler;
      RecyclerWithLoaderView coworkingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coworkingListRecycler == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCoworkingBinding((ConstraintLayout) rootView, bookmarkLoadingProgress,
          coworkingBookmarks, coworkingListRecycler, nestedScrollView, swipeRefreshLayout, tabLayout,
          toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // toolbar yields a message ending in the name for R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
