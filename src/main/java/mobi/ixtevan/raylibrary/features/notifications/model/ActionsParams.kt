/*
 * Wraps a nullable list of action items offered by a notification.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

data class ActionsParams(val actions: List<NotificationActionItem>?)
