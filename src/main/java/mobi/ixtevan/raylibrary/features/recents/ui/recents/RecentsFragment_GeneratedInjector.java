/*
 * Declares the one method a component uses to fill in a RecentsFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents;

public interface RecentsFragment_GeneratedInjector {
  void injectRecentsFragment(RecentsFragment recentsFragment);
}
