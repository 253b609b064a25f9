/*
 * Declares the method through which a component supplies a LandlordFragment with its dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord;

public interface LandlordFragment_GeneratedInjector {
  void injectLandlordFragment(LandlordFragment landlordFragment);
}
