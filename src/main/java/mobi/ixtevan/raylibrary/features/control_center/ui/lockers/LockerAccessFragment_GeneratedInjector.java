/*
 * Declares one method for injecting dependencies into a LockerAccessFragment.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers;

public interface LockerAccessFragment_GeneratedInjector {
  void injectLockerAccessFragment(LockerAccessFragment lockerAccessFragment);
}
