/*
 * Injection entry point that fills a UnitBuildingFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

public interface UnitBuildingFragment_GeneratedInjector {
  void injectUnitBuildingFragment(UnitBuildingFragment unitBuildingFragment);
}
