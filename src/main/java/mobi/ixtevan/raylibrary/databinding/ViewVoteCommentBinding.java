/*
 * Exposes the views of the vote and comment row layout as typed fields so callers can reach them
 * without repeated lookups. The inflate overloads build the layout from
 * R.layout.view_vote_comment, attach it to a parent only on request, and pass the new root to
 * bind. bind looks up each required child by id and builds the binding only when all of them are
 * present. The root LinearLayout serves as both getRoot() and discussionVoteComment. A missing
 * child ends the call with a NullPointerException that names the resource.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewVoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout discussionVoteComment;

  @NonNull
  public final AppCompatImageView iconComment;

  @NonNull
  public final AppCompatImageView iconDownVote;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final AppCompatImageView iconUpVote;

  @NonNull
  public final View shareSpaceComment;

  @NonNull
  public final View shareSpacePost;

  @NonNull
  public final TextView votesCount;

  private ViewVoteCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsCount,
      @NonNull LinearLayout discussionVoteComment, @NonNull AppCompatImageView iconComment,
      @NonNull AppCompatImageView iconDownVote, @NonNull AppCompatImageView iconShare,
      @NonNull AppCompatImageView iconUpVote, @NonNull View shareSpaceComment,
      @NonNull View shareSpacePost, @NonNull TextView votesCount) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.discussionVoteComment = discussionVoteComment;
    this.iconComment = iconComment;
    this.iconDownVote = iconDownVote;
    this.iconShare = iconShare;
    this.iconUpVote = iconUpVote;
    this.shareSpaceComment = shareSpaceComment;
    this.shareSpacePost = shareSpacePost;
    this.votesCount = votesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not checked
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root rather than the parent. Attaching is done separately below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_vote_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // child was not found.
    int id;
    // Each failed lookup breaks out of this block. Control reaches the statement after the block
    // only when a required child is absent; otherwise the return inside the block is taken.
    missingId: {
      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // The root is used directly with no lookup. If the layout root is not a LinearLayout, this
      // cast throws ClassCastException.
      LinearLayout discussionVoteComment = (LinearLayout) rootView;

      id = R.id.icon_comment;
      AppCompatImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.icon_down_vote;
      AppCompatImageView iconDownVote = ViewBindings.findChildViewById(rootView, id);
      if (iconDownVote == null) {
        break missingId;
      }

      id = R.id.icon_share;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.icon_up_vote;
      AppCompatImageView iconUpVote = ViewBindings.findChildViewById(rootView, id);
      if (iconUpVote == null) {
        break missingId;
      }

      id = R.id.share_space_comment;
      View shareSpaceComment = ViewBindings.findChildViewById(rootView, id);
      if (shareSpaceComment == null) {
        break missingId;
      }

      id = R.id.share_space_post;
      View shareSpacePost = ViewBindings.findChildViewById(rootView, id);
      if (shareSpacePost == null) {
        break missingId;
      }

      id = R.id.votes_count;
      TextView votesCount = ViewBindings.findChildViewById(rootView, id);
      if (votesCount == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded.
      return new ViewVoteCommentBinding((LinearLayout) rootView, commentsCount,
          discussionVoteComment, iconComment, iconDownVote, iconShare, iconUpVote, shareSpaceComment,
          shareSpacePost, votesCount);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // votes_count is missing, id still holds R.id.votes_count at this point, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
