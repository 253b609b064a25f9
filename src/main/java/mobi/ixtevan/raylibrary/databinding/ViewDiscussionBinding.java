/*
 * Holds typed references to the views of the discussion layout so callers can fill them without
 * repeated lookups. Either inflate creates R.layout.view_discussion and hands the root to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up twelve child views by
 * id and uses the root itself as the discussion container. It returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. The fields are final, so one
 * binding stays tied to the views it was built from.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView;
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VoteCommentView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewDiscussionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider bottomSeparator;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so both
   * fields point at the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout discussion;

  @NonNull
  public final AppCompatImageView discussionActions;

  @NonNull
  public final TextView discussionBody;

  @NonNull
  public final TextView discussionPostedAtDate;

  @NonNull
  public final TextView discussionTitle;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final CardView moderatorBadge;

  @NonNull
  public final RecordedAudioView recordedAudioView;

  @NonNull
  public final RoundedImageView topicIcon;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VoteCommentView voteCommentView;

  /**
   * Private so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ViewDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider bottomSeparator, @NonNull ConstraintLayout discussion,
      @NonNull AppCompatImageView discussionActions, @NonNull TextView discussionBody,
      @NonNull TextView discussionPostedAtDate, @NonNull TextView discussionTitle,
      @NonNull AppCompatImageView lockedIcon, @NonNull CardView moderatorBadge,
      @NonNull RecordedAudioView recordedAudioView, @NonNull RoundedImageView topicIcon,
      @NonNull TextView topicTitle, @NonNull TextView userName,
      @NonNull VoteCommentView voteCommentView) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.discussion = discussion;
    this.discussionActions = discussionActions;
    this.discussionBody = discussionBody;
    this.discussionPostedAtDate = discussionPostedAtDate;
    this.discussionTitle = discussionTitle;
    this.lockedIcon = lockedIcon;
    this.moderatorBadge = moderatorBadge;
    this.recordedAudioView = recordedAudioView;
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
    this.userName = userName;
    this.voteCommentView = voteCommentView;
  }

  /**
   * Returns the top-level ConstraintLayout, the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type
    // while leaving the add to the next step, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_discussion, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscussionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.bottom_separator;
      MaterialDivider bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
      // before the remaining lookups run.
      ConstraintLayout discussion = (ConstraintLayout) rootView;

      id = R.id.discussion_actions;
      AppCompatImageView discussionActions = ViewBindings.findChildViewById(rootView, id);
      if (discussionActions == null) {
        break missingId;
      }

      id = R.id.discussion_body;
      TextView discussionBody = ViewBindings.findChildViewById(rootView, id);
      if (discussionBody == null) {
        break missingId;
      }

      id = R.id.discussion_posted_at_date;
      TextView discussionPostedAtDate = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostedAtDate == null) {
        break missingId;
      }

      id = R.id.discussion_title;
      TextView discussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionTitle == null) {
        break missingId;
      }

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

      id = R.id.recorded_audio_view;
      RecordedAudioView recordedAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioView == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      RoundedImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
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

      // Reached only when every lookup returned a view; the root is cast again for the rootView
      // field.
      return new ViewDiscussionBinding((ConstraintLayout) rootView, bottomSeparator, discussion,
          discussionActions, discussionBody, discussionPostedAtDate, discussionTitle, lockedIcon,
          moderatorBadge, recordedAudioView, topicIcon, topicTitle, userName, voteCommentView);
    }
    // id still holds the resource id of the failed lookup, for example R.id.topic_icon if that was
    // the first absent view, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
