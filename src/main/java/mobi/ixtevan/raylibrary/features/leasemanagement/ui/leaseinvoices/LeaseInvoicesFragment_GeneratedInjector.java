/*
 * Declares the hook through which a component injects the fields of a LeaseInvoicesFragment.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices;

public interface LeaseInvoicesFragment_GeneratedInjector {
  void injectLeaseInvoicesFragment(LeaseInvoicesFragment leaseInvoicesFragment);
}
