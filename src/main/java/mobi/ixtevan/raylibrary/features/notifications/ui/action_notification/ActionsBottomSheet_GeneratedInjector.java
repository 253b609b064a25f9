/*
 * Declares the method Dagger uses to inject the fields of an ActionsBottomSheet.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification;

public interface ActionsBottomSheet_GeneratedInjector {
  void injectActionsBottomSheet(ActionsBottomSheet actionsBottomSheet);
}
