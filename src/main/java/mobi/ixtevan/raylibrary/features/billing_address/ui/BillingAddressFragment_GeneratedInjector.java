/*
 * Hook the component implements to fill a BillingAddressFragment's injected fields.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui;

public interface BillingAddressFragment_GeneratedInjector {
  void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment);
}
