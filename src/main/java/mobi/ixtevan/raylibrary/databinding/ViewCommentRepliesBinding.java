/*
 * Binds the comment-replies footer, an arrow image, a colour tag, a progress bar and a count text
 * inside a ConstraintLayout root. The inflate overloads build the tree and call bind. bind
 * searches four children in a fixed order and throws, naming the first missing one.
 * discussionViewMore is the root cast directly, so it is the same view getRoot() returns.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final View coloredTag;

  /**
   * Holds the same object as rootView; bind assigns it from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout discussionViewMore;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView repliesCount;

  private ViewCommentRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull View coloredTag,
      @NonNull ConstraintLayout discussionViewMore, @NonNull ProgressBar loader,
      @NonNull TextView repliesCount) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.coloredTag = coloredTag;
    this.discussionViewMore = discussionViewMore;
    this.loader = loader;
    this.repliesCount = repliesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated footer because attaching is done separately. The parent, if any, is
    // used only for layout params at this call.
    View root = inflater.inflate(R.layout.view_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentRepliesBinding bind(@NonNull View rootView) {
    int id;
    // The search order is arrow_down, colored_tag, loader, then replies_count, and id always holds
    // the ID being searched. If the loader is absent, the break happens with id set to
    // R.id.loader, and replies_count is never checked.
    missingId:
    {
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.colored_tag;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View coloredTag = ViewBindings.findChildViewById(rootView, id);
      if (coloredTag == null) {
        break missingId;
      }

      // Placed between lookups without changing id. A non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout discussionViewMore = (ConstraintLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.replies_count;
      TextView repliesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repliesCount == null) {
        break missingId;
      }

      return new ViewCommentRepliesBinding((ConstraintLayout) rootView, arrowDown, coloredTag,
          discussionViewMore, loader, repliesCount);
    }
    // The resource name of the failing ID, not its integer value, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
