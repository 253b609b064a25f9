/*
 * Declares the hook through which a Hilt component fills SelectPaymentFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment;

public interface SelectPaymentFragment_GeneratedInjector {
  void injectSelectPaymentFragment(SelectPaymentFragment unused);
}
