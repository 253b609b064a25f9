/*
 * Declares one method that hands a ControlCenterBottomSheetFragment to a component for injection.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui;

public interface ControlCenterBottomSheetFragment_GeneratedInjector {
  void injectControlCenterBottomSheetFragment(
      ControlCenterBottomSheetFragment controlCenterBottomSheetFragment);
}
