/*
 * Adapts a notification media entry to MediaSliderItem, exposing its URL and a slider media type
 * derived from fileType.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

import android.graphics.Bitmap
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType

data class NotificationMedia(val url: String,
                             val fileType: Int,
                             val fileName: String?
): MediaSliderItem {

    val type: NotificationMediaType
        get() = NotificationMediaType.fromInt(fileType)

    override fun getMediaUrl(): String? = url

    /**
     * ATTACHMENT (2) and unrecognised codes both map to MediaType.UNKNOWN.
     */
    override fun getMediaType(): MediaType? =
        when (type) {
            NotificationMediaType.IMAGE -> MediaType.IMAGE
            NotificationMediaType.VIDEO -> MediaType.VIDEO
            else -> MediaType.UNKNOWN
        }

    /**
     * No in-memory bitmap is kept; only the URL is supplied.
     */
    override fun getMediaBitmap(): Bitmap? = null
}
