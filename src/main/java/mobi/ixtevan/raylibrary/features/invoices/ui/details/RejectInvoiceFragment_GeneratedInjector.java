/*
 * Declares the hook Hilt uses to inject dependencies into a RejectInvoiceFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details;

public interface RejectInvoiceFragment_GeneratedInjector {
  void injectRejectInvoiceFragment(RejectInvoiceFragment rejectInvoiceFragment);
}
