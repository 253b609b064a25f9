/*
 * Binds the recent search row layout. Its ConstraintLayout root holds two rounded images (hashtag
 * and search), a hashtag label, an info container and a title label. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the five children by id, builds the
 * binding only when all of them exist, and otherwise throws with the resource name of the first
 * missing one. Any layout inflated from the same resource can be passed to bind directly.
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
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItRecentsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView hashtagImage;

  @NonNull
  public final TextView hashtagText;

  @NonNull
  public final RoundedImageView searchImage;

  @NonNull
  public final LinearLayout searchInfoLayout;

  @NonNull
  public final TextView searchItemTitleText;

  private ItRecentsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView hashtagImage, @NonNull TextView hashtagText,
      @NonNull RoundedImageView searchImage, @NonNull LinearLayout searchInfoLayout,
      @NonNull TextView searchItemTitleText) {
    this.rootView = rootView;
    this.hashtagImage = hashtagImage;
    this.hashtagText = hashtagText;
    this.searchImage = searchImage;
    this.searchInfoLayout = searchInfoLayout;
    this.searchItemTitleText = searchItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItRecentsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItRecentsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the parent only shapes the layout
    // parameters. Adding the view is done in the next step, and that step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.it_recents_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItRecentsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both the hashtag image and the search image are absent, the
      // error names only the hashtag image, because the search stops at the first failure.
      id = R.id.hashtag_image;
      // The result is assigned to a RoundedImageView without a check. A view under this id of
      // another type would throw ClassCastException here instead of causing a break.
      RoundedImageView hashtagImage = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImage == null) {
        break missingId;
      }

      id = R.id.hashtag_text;
      TextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.search_image;
      RoundedImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_info_layout;
      LinearLayout searchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoLayout == null) {
        break missingId;
      }

      id = R.id.search_item_title_text;
      TextView searchItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTitleText == null) {
        break missingId;
      }

      // The binding object is created only here, after all five lookups succeed. A partly bound
      // row is never returned.
      return new ItRecentsSearchBinding((ConstraintLayout) rootView, hashtagImage, hashtagText,
          searchImage, searchInfoLayout, searchItemTitleText);
    }
    // The exception is NullPointerException, so callers catching it see the same type a direct
    // null dereference would give.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
