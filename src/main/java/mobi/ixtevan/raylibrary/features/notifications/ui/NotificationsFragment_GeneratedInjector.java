/*
 * Declares the method Dagger uses to inject the fields of a NotificationsFragment.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
