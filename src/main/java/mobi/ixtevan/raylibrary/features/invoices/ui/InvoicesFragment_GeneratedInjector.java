/*
 * Declares the hook Hilt uses to inject dependencies into an InvoicesFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui;

public interface InvoicesFragment_GeneratedInjector {
  void injectInvoicesFragment(InvoicesFragment invoicesFragment);
}
