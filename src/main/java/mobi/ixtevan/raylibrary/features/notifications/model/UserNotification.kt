/*
 * Per-user read and reacted flags, where 1 means set.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

import java.io.Serializable

data class UserNotification(var isRead: Int, var hasReacted: Int) : Serializable
