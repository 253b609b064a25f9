/*
 * Declares the one method a Hilt component implements to inject AddEditCommentFragment.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment;

public interface AddEditCommentFragment_GeneratedInjector {
  void injectAddEditCommentFragment(AddEditCommentFragment addEditCommentFragment);
}
