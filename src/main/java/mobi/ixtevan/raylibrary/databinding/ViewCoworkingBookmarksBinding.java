/*
 * Binds the coworking bookmarks section to typed fields: a title row with a title text and a
 * see-all text, and a RecyclerWithLoaderView, held beside the ConstraintLayout root. The inflate
 * overloads create the tree and call bind. bind checks four children in a fixed order and throws,
 * naming the first one missing. container is the root cast directly, not a found child, so it and
 * getRoot() return one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;

public final class ViewCoworkingBookmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarksTitle;

  /**
   * Holds the root view itself, assigned from a cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The view at R.id.coworking_recycler must be a RecyclerWithLoaderView, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerWithLoaderView coworkingRecycler;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final LinearLayout titleLayout;

  private ViewCoworkingBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarksTitle, @NonNull ConstraintLayout container,
      @NonNull RecyclerWithLoaderView coworkingRecycler, @NonNull TextView seeAll,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.bookmarksTitle = bookmarksTitle;
    this.container = container;
    this.coworkingRecycler = coworkingRecycler;
    this.seeAll = seeAll;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoworkingBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes root the inflated section and not the parent. The optional
    // parent only provides layout params before the separate addView.
    View root = inflater.inflate(R.layout.view_coworking_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoworkingBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bookmarks_title, coworking_recycler, see_all, then title_layout. If see_all is
    // absent, id is R.id.see_all at the break, and title_layout is not searched.
    missingId:
    {
      id = R.id.bookmarks_title;
      TextView bookmarksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksTitle == null) {
        break missingId;
      }

      // Does not update id. A non-ConstraintLayout root throws ClassCastException here rather than
      // the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coworking_recycler;
      RecyclerWithLoaderView coworkingRecycler = (RecyclerWithLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (coworkingRecycler == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The two TextView parameters, bookmarksTitle and seeAll, can be swapped without a compile
      // error, so argument order must follow the constructor exactly.
      return new ViewCoworkingBookmarksBinding((ConstraintLayout) rootView, bookmarksTitle,
          container, coworkingRecycler, seeAll, titleLayout);
    }
    // The failing ID is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
