/*
 * Bundles the three callbacks the notifications list needs: a row click with its position, an
 * attachment click with notification id and position, and reaching the bottom of the list. Each
 * method forwards its arguments unchanged to the matching lambda.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem
import mobi.ixtevan.raylibrary.features.notifications.model.Notification

open class NotificationsListener(
    val clickListener: (Notification, Int) -> Unit,
    val attachClickListener: (AttachmentRowItem, Long, Int) -> Unit,
    val scrollToBottomListener: () -> Unit
) {
    fun onClick(notification: Notification, position: Int) =
        clickListener(notification, position)

    fun onScrollToBottom() = scrollToBottomListener()

    fun onAttachClick(
        attachment: AttachmentRowItem,
        notificationId: Long,
        position: Int
    ) = attachClickListener(attachment, notificationId, position)
}
