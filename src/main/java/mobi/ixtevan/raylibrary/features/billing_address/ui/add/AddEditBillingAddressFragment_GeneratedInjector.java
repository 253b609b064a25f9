/*
 * Hook the component implements to fill the injected fields of an AddEditBillingAddressFragment.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui.add;

public interface AddEditBillingAddressFragment_GeneratedInjector {
  void injectAddEditBillingAddressFragment(AddEditBillingAddressFragment addEditBillingAddressFragment);
}
