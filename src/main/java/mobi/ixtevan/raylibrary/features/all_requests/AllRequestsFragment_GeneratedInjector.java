/*
 * Declares one method taking an AllRequestsFragment for an injector to fill in.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

public interface AllRequestsFragment_GeneratedInjector {
  void injectAllRequestsFragment(AllRequestsFragment allRequestsFragment);
}
