package mobi.ixtevan.raylibrary.features.news.ui.details;

/**
 * Entry point through which Hilt fills the fragment's injected fields.
 */
public interface NewsDetailsFragment_GeneratedInjector {
  void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment);
}
