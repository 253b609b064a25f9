/*
 * One action: label, verb, endpoint, request payload and destructive flag.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

data class NotificationActionItem(
    val label: String,
    val verb: String,
    val endpoint: String,
    val requestPayload: String,
    val isDestructive: Boolean
)
