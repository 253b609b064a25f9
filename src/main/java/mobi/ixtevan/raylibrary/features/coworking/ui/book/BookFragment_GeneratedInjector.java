/*
 * Declares one method for injecting dependencies into a BookFragment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book;

public interface BookFragment_GeneratedInjector {
  void injectBookFragment(BookFragment bookFragment);
}
