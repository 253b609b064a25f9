/*
 * Declares the method through which a component supplies a LandlordDuesFragment with its
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues;

public interface LandlordDuesFragment_GeneratedInjector {
  void injectLandlordDuesFragment(LandlordDuesFragment landlordDuesFragment);
}
