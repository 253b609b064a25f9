/*
 * Declares the one method through which a component injects SubResourcesFragment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource;

public interface SubResourcesFragment_GeneratedInjector {
  void injectSubResourcesFragment(SubResourcesFragment subResourcesFragment);
}
