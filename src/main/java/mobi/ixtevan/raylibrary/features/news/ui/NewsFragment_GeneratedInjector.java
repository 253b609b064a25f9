/*
 * Declares the method a Dagger component implements to inject a NewsFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.news.ui;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
