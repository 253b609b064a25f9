/*
 * Wraps one notification and its first media as the AttachmentRowItem that the adapter hands to
 * onAttachClick when the attachment chip is tapped. The id comes from the notification, the name
 * and url from the media with empty strings for null, and the file type from the shared reference.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import java.util.concurrent.atomic.AtomicReference

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationMedia

class NotificationsAdapterSetupAttachNotificationViewAttachmentRowItemClosure2x1 internal constructor(
    private val notification: Notification,
    private val media: NotificationMedia,
    private val fileTypeRef: AtomicReference<String?>
): AttachmentRowItem {
    override fun getId() = notification.id.toInt()
    override fun getFileName() = media.fileName ?: ""
    override fun getFileType() = fileTypeRef.get()
    override fun getUrl() = media.url ?: ""
    override fun getRejectionReason(): String = ""
    override fun getStatus(): Int = -1
    // The file type is fixed by the notification media and cannot be changed
    override fun setFileType(type: String) {}
}
