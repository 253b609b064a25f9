/*
 * Hilt hook that injects a PaymentDetailsFragment's fields.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
