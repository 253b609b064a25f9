/*
 * Parcelable that pairs a string id, URL and type with a nested Attachment, which keeps its own
 * Int id.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentAttachment(val id: String, val attachUrl: String, val attachType: String,
        val attachment: Attachment): Parcelable
