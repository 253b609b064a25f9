/*
 * Declares the one method a component uses to fill in a MyRecentsFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents;

public interface MyRecentsFragment_GeneratedInjector {
  void injectMyRecentsFragment(MyRecentsFragment myRecentsFragment);
}
