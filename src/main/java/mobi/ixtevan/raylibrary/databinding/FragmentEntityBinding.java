/*
 * Binds the views of a screen rooted in a ConstraintLayout, keeping typed references to its app
 * bar, collapsing toolbar, toolbar, loader, message text and profiles list, plus two nested
 * bindings for included layouts. Each inflate overload creates the view tree detached, optionally
 * adds it to a parent, and then hands the root to bind. bind looks up every child by id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout banners;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * Holds a nested binding, not a view; its root is whatever view carries the layout_upper_tab id
   * under this root.
   */
  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final LoaderView loader;

  /**
   * Also a nested binding, built from the view found under the news_list_header id.
   */
  @NonNull
  public final NewsListHeaderBinding newsListHeader;

  @NonNull
  public final RecyclerView profilesRecycler;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  private FragmentEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout banners, @NonNull LinearLayout content,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull UpperTabBinding layoutUpperTab, @NonNull LoaderView loader,
      @NonNull NewsListHeaderBinding newsListHeader, @NonNull RecyclerView profilesRecycler,
      @NonNull RayToolbar toolbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.banners = banners;
    this.content = content;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.layoutUpperTab = layoutUpperTab;
    this.loader = loader;
    this.newsListHeader = newsListHeader;
    this.profilesRecycler = profilesRecycler;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_entity, parent, false);
    // attachToParent true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed. The only normal exit from the block is the return at its
    // end.
    missingId: {
      id = R.id.banners;
      // findChildViewById is generic, so the result is cast to the declared type. If the view
      // under an id has a different class, bind throws ClassCastException instead of the
      // missing-id error.
      CoordinatorLayout banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.htab_appbar;
      AppBarLayout htabAppbar = ViewBindings.findChildViewById(rootView, id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.layout_upper_tab;
      // Kept as a plain View because it is passed to UpperTabBinding.bind rather than stored.
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperTab == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. If it throws, bind stops
      // here, and the loader id and every later id are never checked.
      UpperTabBinding binding_layoutUpperTab = UpperTabBinding.bind(layoutUpperTab);

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.news_list_header;
      View newsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsListHeader == null) {
        break missingId;
      }
      NewsListHeaderBinding binding_newsListHeader = NewsListHeaderBinding.bind(newsListHeader);

      id = R.id.profilesRecycler;
      RecyclerView profilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profilesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-id message.
      return new FragmentEntityBinding((ConstraintLayout) rootView, banners, content, htabAppbar,
          htabCollapseToolbar, binding_layoutUpperTab, loader, binding_newsListHeader,
          profilesRecycler, toolbar, tvMessage);
    }
    // Reached only through a break. For example, if banners through layout_upper_tab are found but
    // loader is absent, id still holds the loader id. The message then names that entry, and none
    // of the later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
