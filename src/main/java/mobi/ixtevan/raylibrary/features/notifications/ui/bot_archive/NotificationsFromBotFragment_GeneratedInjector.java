/*
 * Declares the method Dagger uses to inject the fields of a NotificationsFromBotFragment.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive;

public interface NotificationsFromBotFragment_GeneratedInjector {
  void injectNotificationsFromBotFragment(
      NotificationsFromBotFragment notificationsFromBotFragment);
}
