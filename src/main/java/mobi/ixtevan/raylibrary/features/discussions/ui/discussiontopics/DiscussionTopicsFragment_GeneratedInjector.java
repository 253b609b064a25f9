/*
 * Declares the method a component uses to inject a DiscussionTopicsFragment.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics;

public interface DiscussionTopicsFragment_GeneratedInjector {
  void injectDiscussionTopicsFragment(DiscussionTopicsFragment discussionTopicsFragment);
}
