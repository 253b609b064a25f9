/*
 * Parcelable and Serializable record of a comment's audio; every field is optional, and only
 * localFilePath is mutable.
 */
package mobi.ixtevan.raylibrary.features.comments.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAudio(
    val id: Int? = null,
    val itemId: Int? = null,
    val threadCommentId: Int? = null,
    val fileName: String? = null,
    val duration: Int? = null,
    var localFilePath: String? = null
): Parcelable, Serializable
