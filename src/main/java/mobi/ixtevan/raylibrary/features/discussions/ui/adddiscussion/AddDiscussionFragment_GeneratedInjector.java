/*
 * Declares the method a component uses to inject an AddDiscussionFragment.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion;

public interface AddDiscussionFragment_GeneratedInjector {
  void injectAddDiscussionFragment(AddDiscussionFragment addDiscussionFragment);
}
