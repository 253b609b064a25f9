/*
 * Declares the method Dagger uses to inject the fields of a NewsViewPager instance.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager;

public interface NewsViewPager_GeneratedInjector {
  void injectNewsViewPager(NewsViewPager newsViewPager);
}
