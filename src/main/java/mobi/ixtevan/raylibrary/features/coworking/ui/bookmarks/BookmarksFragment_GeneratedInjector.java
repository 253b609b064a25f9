/*
 * Declares the one method through which a component injects BookmarksFragment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
