/*
 * Hook the component implements to fill a BlockedUsersActivity's injected fields.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui;

public interface BlockedUsersActivity_GeneratedInjector {
  void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity);
}
