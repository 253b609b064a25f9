/*
 * Declares the method through which a component supplies a LandlordUnitsFragment with its
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits;

public interface LandlordUnitsFragment_GeneratedInjector {
  void injectLandlordUnitsFragment(LandlordUnitsFragment landlordUnitsFragment);
}
