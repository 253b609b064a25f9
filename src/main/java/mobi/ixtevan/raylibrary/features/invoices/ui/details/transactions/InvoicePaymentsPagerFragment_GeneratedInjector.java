/*
 * Declares the hook Hilt uses to inject dependencies into an InvoicePaymentsPagerFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions;

public interface InvoicePaymentsPagerFragment_GeneratedInjector {
  void injectInvoicePaymentsPagerFragment(
      InvoicePaymentsPagerFragment invoicePaymentsPagerFragment);
}
