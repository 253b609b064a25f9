/*
 * Declares the hook Hilt uses to inject dependencies into an InvoiceDetailsFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details;

public interface InvoiceDetailsFragment_GeneratedInjector {
  void injectInvoiceDetailsFragment(InvoiceDetailsFragment invoiceDetailsFragment);
}
