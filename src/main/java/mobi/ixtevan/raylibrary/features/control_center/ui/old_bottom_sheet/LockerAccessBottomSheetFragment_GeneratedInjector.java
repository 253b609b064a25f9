/*
 * Declares one method that injects dependencies into a LockerAccessBottomSheetFragment from the
 * old_bottom_sheet package.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet;

public interface LockerAccessBottomSheetFragment_GeneratedInjector {
  void injectLockerAccessBottomSheetFragment(
      LockerAccessBottomSheetFragment lockerAccessBottomSheetFragment);
}
