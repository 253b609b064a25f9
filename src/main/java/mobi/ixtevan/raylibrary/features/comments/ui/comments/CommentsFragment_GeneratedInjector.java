/*
 * Declares the one method a Hilt component implements to inject CommentsFragment.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments;

public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
