/*
 * Declares the method a component uses to inject a DiscussionsFragment.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions;

public interface DiscussionsFragment_GeneratedInjector {
  void injectDiscussionsFragment(DiscussionsFragment discussionsFragment);
}
