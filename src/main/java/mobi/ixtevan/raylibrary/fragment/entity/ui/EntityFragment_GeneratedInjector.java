/*
 * Declares the hook through which Hilt injects an EntityFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

public interface EntityFragment_GeneratedInjector {
  void injectEntityFragment(EntityFragment fragment);
}
