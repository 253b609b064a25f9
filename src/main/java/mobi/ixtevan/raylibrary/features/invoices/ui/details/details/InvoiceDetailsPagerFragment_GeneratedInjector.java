/*
 * Declares the hook Hilt uses to inject dependencies into an InvoiceDetailsPagerFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.details;

public interface InvoiceDetailsPagerFragment_GeneratedInjector {
  void injectInvoiceDetailsPagerFragment(InvoiceDetailsPagerFragment invoiceDetailsPagerFragment);
}
