/*
 * Inflates or adopts the feed-post layout and keeps a typed, final reference to each of its named
 * child views, so callers reach them without repeated lookups. The one-argument inflate passes to
 * the three-argument one. That one inflates without attaching, adds the view to the parent if
 * asked, and hands the root to bind. bind looks up every required child in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Nothing is
 * reassigned after construction, so the fields stay tied to that one view tree for the binding's
 * whole life.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView;
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VoteCommentView;
import mobi.ixtevan.raylibrary.features.feed.customviews.FeedLikeCommentView;
import mobi.ixtevan.raylibrary.utils.linkpreview.ImageLinkPreview;
import mobi.ixtevan.rayui.FFButton;

/**
 * Instances come only from bind, because the constructor is private; once bind returns, every
 * public field is set and non-null.
 */
public final class ViewFeedPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the same root into the feed field as
   * well, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final View blurredView;

  @NonNull
  public final MaterialDivider bottomSeparator;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventOrNewsTitle;

  /**
   * Not a child lookup: this is the root view itself, so feed and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout feed;

  @NonNull
  public final FeedLikeCommentView feedLikeCommentView;

  @NonNull
  public final CardView followCard;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageSliderView imagesSliderView;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final ImageLinkPreview linkPreview;

  @NonNull
  public final ImageView liveDot;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final CardView moderatorBadge;

  @NonNull
  public final AppCompatImageView postActions;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postState;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final LinearLayout postUserAndDate;

  @NonNull
  public final FFButton seeContentBtn;

  @NonNull
  public final TextView sensitiveContentMessage;

  @NonNull
  public final TextView sensitiveContentTitle;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VoteCommentView voteCommentView;

  @NonNull
  public final LinearLayout youtubeContainer;

  /**
   * Only stores references and checks nothing, relying on bind having confirmed each view exists.
   * Argument order must match the call in bind exactly, because many parameters share a type
   * (several TextViews, two Barriers, two CardViews), so a swap would compile but wire the wrong
   * view to a field.
   */
  private ViewFeedPostBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierHorizontal, @NonNull View blurredView,
      @NonNull MaterialDivider bottomSeparator, @NonNull LinearLayout content,
      @NonNull TextView eventDateTime, @NonNull TextView eventOrNewsTitle,
      @NonNull ConstraintLayout feed, @NonNull FeedLikeCommentView feedLikeCommentView,
      @NonNull CardView followCard, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageSliderView imagesSliderView, @NonNull MaterialCardView initialsCard,
      @NonNull TextView initialsText, @NonNull ImageLinkPreview linkPreview,
      @NonNull ImageView liveDot, @NonNull AppCompatImageView lockedIcon,
      @NonNull CardView moderatorBadge, @NonNull AppCompatImageView postActions,
      @NonNull TextView postContent, @NonNull TextView postState, @NonNull TextView postTime,
      @NonNull LinearLayout postUserAndDate, @NonNull FFButton seeContentBtn,
      @NonNull TextView sensitiveContentMessage, @NonNull TextView sensitiveContentTitle,
      @NonNull ShapeableImageView userImage, @NonNull TextView userName,
      @NonNull VoteCommentView voteCommentView, @NonNull LinearLayout youtubeContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierHorizontal = barrierHorizontal;
    this.blurredView = blurredView;
    this.bottomSeparator = bottomSeparator;
    this.content = content;
    this.eventDateTime = eventDateTime;
    this.eventOrNewsTitle = eventOrNewsTitle;
    this.feed = feed;
    this.feedLikeCommentView = feedLikeCommentView;
    this.followCard = followCard;
    this.imageContainer = imageContainer;
    this.imagesSliderView = imagesSliderView;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.linkPreview = linkPreview;
    this.liveDot = liveDot;
    this.lockedIcon = lockedIcon;
    this.moderatorBadge = moderatorBadge;
    this.postActions = postActions;
    this.postContent = postContent;
    this.postState = postState;
    this.postTime = postTime;
    this.postUserAndDate = postUserAndDate;
    this.seeContentBtn = seeContentBtn;
    this.sensitiveContentMessage = sensitiveContentMessage;
    this.sensitiveContentTitle = sensitiveContentTitle;
    this.userImage = userImage;
    this.userName = userName;
    this.voteCommentView = voteCommentView;
    this.youtubeContainer = youtubeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's
    // layout attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; bind needs that root, and attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.view_feed_post, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedPostBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on any break it still holds the id that failed; the error
    // message after the block depends on that ordering.
    int id;
    // Labeled block used as a single failure exit: each missing view breaks out to the shared
    // error code, while success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches beneath the root. Its result type comes from the assignment, so
      // a view of another class under this id fails with ClassCastException rather than coming
      // back null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_horizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.blurred_view;
      View blurredView = ViewBindings.findChildViewById(rootView, id);
      if (blurredView == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      MaterialDivider bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.eventDateTime;
      TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTime == null) {
        break missingId;
      }

      id = R.id.eventOrNewsTitle;
      TextView eventOrNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventOrNewsTitle == null) {
        break missingId;
      }

      // The root itself fills the feed field, so it needs no lookup and no null check; if the root
      // is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout feed = (ConstraintLayout) rootView;

      id = R.id.feed_like_comment_view;
      FeedLikeCommentView feedLikeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (feedLikeCommentView == null) {
        break missingId;
      }

      id = R.id.follow_card;
      CardView followCard = ViewBindings.findChildViewById(rootView, id);
      if (followCard == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.images_slider_view;
      ImageSliderView imagesSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imagesSliderView == null) {
        break missingId;
      }

      id = R.id.initials_card;
      MaterialCardView initialsCard = ViewBindings.findChildViewById(rootView, id);
      if (initialsCard == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.link_preview;
      ImageLinkPreview linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.live_dot;
      ImageView liveDot = ViewBindings.findChildViewById(rootView, id);
      if (liveDot == null) {
        break missingId;
      }

      // Each remaining lookup follows the same set-id, find, break-on-null pattern; the order only
      // decides which id is reported when several are missing at once.
      id = R.id.locked_icon;
      AppCompatImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = R.id.moderator_badge;
      CardView moderatorBadge = ViewBindings.findChildViewById(rootView, id);
      if (moderatorBadge == null) {
        break missingId;
      }

      id = R.id.post_actions;
      AppCompatImageView postActions = ViewBindings.findChildViewById(rootView, id);
      if (postActions == null) {
        break missingId;
      }

      id = R.id.postContent;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_state;
      TextView postState = ViewBindings.findChildViewById(rootView, id);
      if (postState == null) {
        break missingId;
      }

      id = R.id.postTime;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.postUserAndDate;
      LinearLayout postUserAndDate = ViewBindings.findChildViewById(rootView, id);
      if (postUserAndDate == null) {
        break missingId;
      }

      id = R.id.see_content_btn;
      FFButton seeContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeContentBtn == null) {
        break missingId;
      }

      id = R.id.sensitive_content_message;
      TextView sensitiveContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveContentMessage == null) {
        break missingId;
      }

      id = R.id.sensitive_content_title;
      TextView sensitiveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveContentTitle == null) {
        break missingId;
      }

      id = R.id.userImage;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vote_comment_view;
      VoteCommentView voteCommentView = ViewBindings.findChildViewById(rootView, id);
      if (voteCommentView == null) {
        break missingId;
      }

      // Last of the 29 child lookups; reaching the return below means all of them were found.
      id = R.id.youtube_container;
      LinearLayout youtubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root field and feed is passed alongside it, so the binding
      // holds the same object under both names.
      return new ViewFeedPostBinding((ConstraintLayout) rootView, barrier, barrierHorizontal,
          blurredView, bottomSeparator, content, eventDateTime, eventOrNewsTitle, feed,
          feedLikeCommentView, followCard, imageContainer, imagesSliderView, initialsCard,
          initialsText, linkPreview, liveDot, lockedIcon, moderatorBadge, postActions, postContent,
          postState, postTime, postUserAndDate, seeContentBtn, sensitiveContentMessage,
          sensitiveContentTitle, userImage, userName, voteCommentView, youtubeContainer);
    }
    // Reached only after a break. getResourceName turns the failing id into its resource name for
    // the message; for example, a missing barrier reports the name for R.id.barrier. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object; a
    // layout variant that lacks any of these ids cannot be bound with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
