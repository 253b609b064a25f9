/*
 * Declares the hook Hilt uses to inject dependencies into a ProofsOfPaymentFragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs;

public interface ProofsOfPaymentFragment_GeneratedInjector {
  void injectProofsOfPaymentFragment(ProofsOfPaymentFragment proofsOfPaymentFragment);
}
