/*
 * Declares the hook through which Hilt injects fields into a PrintersFragment.
 */
package mobi.ixtevan.raylibrary.features.printers.ui;

public interface PrintersFragment_GeneratedInjector {
  void injectPrintersFragment(PrintersFragment printersFragment);
}
