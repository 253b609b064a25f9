/*
 * View binding for view_feed_like_comment. It holds a ConstraintLayout root and eight child views:
 * like and comment containers, the like icon and text, two count labels, a divider and a vertical
 * guideline. bind looks up each child by id in a fixed order and fails on the first one that is
 * absent. Both inflate overloads end in bind, so a binding is built only when all eight children
 * exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ViewFeedLikeCommentBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView_;

  public final @NonNull LinearLayout commentContainer;

  public final @NonNull TextView commentsCountTextView;

  public final @NonNull LinearLayout likeContainer;

  public final @NonNull AppCompatImageView likeIcon;

  public final @NonNull TextView likeText;

  public final @NonNull TextView likesCountTextView;

  public final @NonNull MaterialDivider separator;

  public final @NonNull Guideline verticalGuideline;

  private ViewFeedLikeCommentBinding(final @NonNull ConstraintLayout rootView_,
      final @NonNull LinearLayout commentContainer, final @NonNull TextView commentsCountTextView,
      final @NonNull LinearLayout likeContainer, final @NonNull AppCompatImageView likeIcon,
      final @NonNull TextView likeText, final @NonNull TextView likesCountTextView,
      final @NonNull MaterialDivider separator, final @NonNull Guideline verticalGuideline) {
    this.rootView_ = rootView_;
    this.commentContainer = commentContainer;
    this.commentsCountTextView = commentsCountTextView;
    this.likeContainer = likeContainer;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.likesCountTextView = likesCountTextView;
    this.separator = separator;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes only take effect once the view is
   * added to a parent.
   */
  public static @NonNull ViewFeedLikeCommentBinding inflate(final @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ViewFeedLikeCommentBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; the real attaching happens in the next step, so
    // bind always receives the layout's own root.
    final View root = inflater.inflate(R.layout.view_feed_like_comment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ViewFeedLikeCommentBinding bind(final @NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // missing. Lookup order decides which id is reported when several are absent: if both
      // likeIcon and separator are missing, the message names likeIcon.
      id = R.id.commentContainer;
      // findChildViewById searches the descendants of rootView, and its generic result is cast on
      // assignment, so a view of another class under this id throws a ClassCastException.
      final LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentsCountTextView;
      final TextView commentsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTextView == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      final LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      final AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeText;
      final TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.likesCountTextView;
      final TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      final MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      final Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout.
      return new ViewFeedLikeCommentBinding((ConstraintLayout) rootView, commentContainer,
          commentsCountTextView, likeContainer, likeIcon, likeText, likesCountTextView, separator,
          verticalGuideline);
    }
    // Reached only through a break. getResourceName gives the name in the package:type/entry form.
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the first missing view, giving its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
