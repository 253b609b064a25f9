/*
 * Declares the one method a component uses to fill in a RecentsSearchFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch;

public interface RecentsSearchFragment_GeneratedInjector {
  void injectRecentsSearchFragment(RecentsSearchFragment recentsSearchFragment);
}
