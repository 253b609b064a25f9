/*
 * Wraps a callback so callers can report a successful notification action.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification

open class NotificationsActionListener(
    val actionListener: () -> Unit
) {
    fun onActionSuccess() {
        actionListener()
    }
}
