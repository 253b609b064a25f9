/*
 * Hook the component implements to fill a BlockedUsersFragment's injected fields.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui;

public interface BlockedUsersFragment_GeneratedInjector {
  void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment);
}
