/*
 * Holds typed references to the views of the comments fragment layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * then hands the result to bind, or from bind directly on a view that is already inflated. bind
 * looks up each of the eleven child views by ID and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first ID not found stops the lookup with an
 * exception that names it. The instance keeps no other state, and getRoot returns the same root
 * view that was bound.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.customviews.SubmitActionView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final FrameLayout liveCommentsModelContainer;

  @NonNull
  public final FrameLayout modelContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerWithLoaderView recycler;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final SubmitActionView submitActionView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView viewAllComments;

  @NonNull
  public final ConstraintLayout viewAllCommentsContainer;

  /**
   * Private, so the only way in is bind, which calls it only after every lookup has returned a
   * non-null view; no field of a built instance is null.
   */
  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commentIcon, @NonNull FrameLayout liveCommentsModelContainer,
      @NonNull FrameLayout modelContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerWithLoaderView recycler, @NonNull MaterialDivider separator,
      @NonNull SubmitActionView submitActionView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RayToolbar toolbar, @NonNull TextView viewAllComments,
      @NonNull ConstraintLayout viewAllCommentsContainer) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.liveCommentsModelContainer = liveCommentsModelContainer;
    this.modelContainer = modelContainer;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.separator = separator;
    this.submitActionView = submitActionView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewAllComments = viewAllComments;
    this.viewAllCommentsContainer = viewAllCommentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout's own root, and bind needs that root; the parent still supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      // parent is Nullable, so passing attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when the block is left early it names
    // the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block; the block otherwise ends in a return,
    // so the code after it runs only on a missing view.
    missingId: {
      id = R.id.comment_icon;
      // The lookups run in a fixed order, so when several views are missing the exception names
      // the first one in this sequence, comment_icon before the rest.
      AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.live_comments_model_container;
      FrameLayout liveCommentsModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentsModelContainer == null) {
        break missingId;
      }

      id = R.id.model_container;
      FrameLayout modelContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.submit_action_view;
      SubmitActionView submitActionView = ViewBindings.findChildViewById(rootView, id);
      if (submitActionView == null) {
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

      id = R.id.view_all_comments;
      TextView viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      id = R.id.view_all_comments_container;
      ConstraintLayout viewAllCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCommentsContainer == null) {
        break missingId;
      }

      return new FragmentCommentsBinding((ConstraintLayout) rootView, commentIcon,
          liveCommentsModelContainer, modelContainer, nestedScrollView, recycler, separator,
          submitActionView, swipeRefreshLayout, toolbar, viewAllComments, viewAllCommentsContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail at once instead of producing a binding with a null field, which keeps the
    // NonNull promise of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
