/*
 * Binds a followership screen rooted in a ConstraintLayout: a button, a ContentLoadingProgressBar,
 * two LinearLayouts for empty states, a RecyclerView inside the layout, a NestedScrollView, a
 * divider, a SwipeRefreshLayout and a RayToolbar. Each inflate overload builds the tree detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves nine ids in a fixed
 * order and constructs the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentFollowershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exploreBtn;

  @NonNull
  public final ContentLoadingProgressBar followershipLoader;

  /**
   * Distinct from noFollowersLayout and looked up by its own id. Nothing in this class decides
   * which of the two is shown.
   */
  @NonNull
  public final LinearLayout noFolloweesLayout;

  @NonNull
  public final LinearLayout noFollowersLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentFollowershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exploreBtn, @NonNull ContentLoadingProgressBar followershipLoader,
      @NonNull LinearLayout noFolloweesLayout, @NonNull LinearLayout noFollowersLayout,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollview,
      @NonNull MaterialDivider separator, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.exploreBtn = exploreBtn;
    this.followershipLoader = followershipLoader;
    this.noFolloweesLayout = noFolloweesLayout;
    this.noFollowersLayout = noFollowersLayout;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_followership, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup leaves id set to that lookup's id. Falling through to the end
    // of the block never happens, because the block ends in a return.
    missingId: {
      id = R.id.explore_btn;
      Button exploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreBtn == null) {
        break missingId;
      }

      id = R.id.followership_loader;
      ContentLoadingProgressBar followershipLoader = ViewBindings.findChildViewById(rootView, id);
      if (followershipLoader == null) {
        break missingId;
      }

      id = R.id.no_followees_layout;
      LinearLayout noFolloweesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFolloweesLayout == null) {
        break missingId;
      }

      id = R.id.no_followers_layout;
      LinearLayout noFollowersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFollowersLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById searches the whole subtree under the root, so the recycler is found
      // wherever it is nested.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Typed as SwipeRefreshLayout; a view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found, so a wrong
      // root class appears as ClassCastException.
      return new FragmentFollowershipBinding((ConstraintLayout) rootView, exploreBtn,
          followershipLoader, noFolloweesLayout, noFollowersLayout, recycler, scrollview, separator,
          swipeRefreshLayout, toolbar);
    }
    // For example, if every view up to separator exists but swipe_refresh_layout does not, id
    // holds that id, the message names it, and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
