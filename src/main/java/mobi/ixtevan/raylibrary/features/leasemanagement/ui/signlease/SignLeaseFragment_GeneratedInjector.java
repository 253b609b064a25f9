/*
 * Injection entry point that fills a SignLeaseFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

public interface SignLeaseFragment_GeneratedInjector {
  void injectSignLeaseFragment(SignLeaseFragment signLeaseFragment);
}
