/*
 * Declares the hook through which a Hilt component fills FloorPlanFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan;

public interface FloorPlanFragment_GeneratedInjector {
  void injectFloorPlanFragment(FloorPlanFragment unused);
}
