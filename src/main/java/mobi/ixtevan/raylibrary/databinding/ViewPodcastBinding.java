/*
 * Binds the view_podcast layout to typed fields. A ConstraintLayout root holds a divider, a tune
 * text button, an ellipsis ImageView, title and user name text views, a RoundedImageView and a
 * VoteCommentView. Both inflate overloads build the tree and pass it to bind. bind finds the seven
 * children by id, throws naming the first one missing, and reuses the root itself as the podcast
 * field. The resulting holder keeps final references for callers to fill and wire.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VoteCommentView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider bottomSeparator;

  @NonNull
  public final AppCompatTextView btnTune;

  /**
   * podcast is not a separate child but the root view, so changes made through it affect the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout podcast;

  @NonNull
  public final ImageView podcastElipses;

  @NonNull
  public final TextView podcastTitle;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Typed to VoteCommentView, so the view with id vote_comment_view must be that class or a
   * subclass.
   */
  @NonNull
  public final VoteCommentView voteCommentView;

  private ViewPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider bottomSeparator, @NonNull AppCompatTextView btnTune,
      @NonNull ConstraintLayout podcast, @NonNull ImageView podcastElipses,
      @NonNull TextView podcastTitle, @NonNull RoundedImageView userImage,
      @NonNull TextView userName, @NonNull VoteCommentView voteCommentView) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnTune = btnTune;
    this.podcast = podcast;
    this.podcastElipses = podcastElipses;
    this.podcastTitle = podcastTitle;
    this.userImage = userImage;
    this.userName = userName;
    this.voteCommentView = voteCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The lookup order is bottom_separator, btn_tune, podcast_elipses, podcast_title, user_image,
    // user_name, vote_comment_view. For example, if user_image and user_name are both absent, the
    // error names user_image.
    missingId: {
      id = R.id.bottom_separator;
      MaterialDivider bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btn_tune;
      AppCompatTextView btnTune = ViewBindings.findChildViewById(rootView, id);
      if (btnTune == null) {
        break missingId;
      }

      // podcast is the root cast to ConstraintLayout rather than a lookup, so it sets no id and
      // can never cause the break; a root of another type throws ClassCastException here.
      ConstraintLayout podcast = (ConstraintLayout) rootView;

      id = R.id.podcast_elipses;
      ImageView podcastElipses = ViewBindings.findChildViewById(rootView, id);
      if (podcastElipses == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vote_comment_view;
      VoteCommentView voteCommentView = ViewBindings.findChildViewById(rootView, id);
      if (voteCommentView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and podcast arguments are the same
      // object.
      return new ViewPodcastBinding((ConstraintLayout) rootView, bottomSeparator, btnTune, podcast,
          podcastElipses, podcastTitle, userImage, userName, voteCommentView);
    }
    // Converts the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
