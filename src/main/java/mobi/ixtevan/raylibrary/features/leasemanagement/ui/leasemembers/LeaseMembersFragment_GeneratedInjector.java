/*
 * Declares the hook through which a component injects the fields of a LeaseMembersFragment.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

public interface LeaseMembersFragment_GeneratedInjector {
  void injectLeaseMembersFragment(LeaseMembersFragment leaseMembersFragment);
}
