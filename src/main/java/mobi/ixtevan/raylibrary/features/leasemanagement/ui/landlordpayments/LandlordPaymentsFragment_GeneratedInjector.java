/*
 * Declares the method through which a component supplies a LandlordPaymentsFragment with its
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments;

public interface LandlordPaymentsFragment_GeneratedInjector {
  void injectLandlordPaymentsFragment(LandlordPaymentsFragment landlordPaymentsFragment);
}
