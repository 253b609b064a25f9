/*
 * Declares the one method a Hilt component implements to inject CommentsActivity.
 */
package mobi.ixtevan.raylibrary.features.comments.ui;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
