/*
 * Binds the comment row layout to typed fields held beside its ConstraintLayout root: text views,
 * an image, a card, an audio view, a vote view and two plain views. The inflate overloads create
 * the tree and pass it to bind. bind checks ten children in a fixed order and stops at the first
 * absent one, throwing with its resource name. discussionComment is not looked up; it is the root
 * itself, so it and getRoot() return the same view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView;
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VoteCommentView;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final View coloredTag;

  @NonNull
  public final AppCompatImageView commentActions;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentStatus;

  /**
   * Set in bind by casting rootView, so this is the root and not a separate child.
   */
  @NonNull
  public final ConstraintLayout discussionComment;

  @NonNull
  public final CardView moderatorBadge;

  @NonNull
  public final TextView postedAtDate;

  @NonNull
  public final RecordedAudioView recordedAudioView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VoteCommentView voteCommentView;

  /**
   * Arguments are positional, and six share types (View twice, TextView four times). Swapping two
   * of the same type compiles but binds the wrong view to a field.
   */
  private ViewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomMargin,
      @NonNull View coloredTag, @NonNull AppCompatImageView commentActions,
      @NonNull TextView commentBody, @NonNull TextView commentStatus,
      @NonNull ConstraintLayout discussionComment, @NonNull CardView moderatorBadge,
      @NonNull TextView postedAtDate, @NonNull RecordedAudioView recordedAudioView,
      @NonNull TextView userName, @NonNull VoteCommentView voteCommentView) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.coloredTag = coloredTag;
    this.commentActions = commentActions;
    this.commentBody = commentBody;
    this.commentStatus = commentStatus;
    this.discussionComment = discussionComment;
    this.moderatorBadge = moderatorBadge;
    this.postedAtDate = postedAtDate;
    this.recordedAudioView = recordedAudioView;
    this.userName = userName;
    this.voteCommentView = voteCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the comment row. When a parent is passed, it still
    // provides layout params, and attachToParent adds the row afterwards.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception names exactly the view that stopped binding. For
    // example, if the first five lookups succeed and moderator_badge is absent, id is
    // R.id.moderator_badge and the later views are never checked.
    missingId:
    {
      id = R.id.bottom_margin;
      // bottomMargin and coloredTag are taken as plain View, so any view type at those IDs passes;
      // only their presence is checked.
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.colored_tag;
      View coloredTag = ViewBindings.findChildViewById(rootView, id);
      if (coloredTag == null) {
        break missingId;
      }

      id = R.id.comment_actions;
      AppCompatImageView commentActions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentActions == null) {
        break missingId;
      }

      id = R.id.comment_body;
      TextView commentBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_status;
      TextView commentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentStatus == null) {
        break missingId;
      }

      // This step does not touch id and does no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout discussionComment = (ConstraintLayout) rootView;

      id = R.id.moderator_badge;
      CardView moderatorBadge = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moderatorBadge == null) {
        break missingId;
      }

      id = R.id.posted_at_date;
      TextView postedAtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedAtDate == null) {
        break missingId;
      }

      id = R.id.recorded_audio_view;
      // The casts to RecordedAudioView and VoteCommentView require the layout to use those exact
      // custom classes at these IDs.
      RecordedAudioView recordedAudioView = (RecordedAudioView) ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vote_comment_view;
      VoteCommentView voteCommentView = (VoteCommentView) ViewBindings.findChildViewById(rootView, id);
      if (voteCommentView == null) {
        break missingId;
      }

      return new ViewCommentBinding((ConstraintLayout) rootView, bottomMargin, coloredTag,
          commentActions, commentBody, commentStatus, discussionComment, moderatorBadge,
          postedAtDate, recordedAudioView, userName, voteCommentView);
    }
    // getResourceName turns the integer ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
