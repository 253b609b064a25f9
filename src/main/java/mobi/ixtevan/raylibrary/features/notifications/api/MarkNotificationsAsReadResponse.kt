/*
 * Holds the unread notification count returned by the mark-as-read endpoint.
 */
package mobi.ixtevan.raylibrary.features.notifications.api

data class MarkNotificationsAsReadResponse(
    val unreadNotificationCount: Int
)
