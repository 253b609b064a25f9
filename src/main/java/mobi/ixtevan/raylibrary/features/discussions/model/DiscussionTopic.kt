package mobi.ixtevan.raylibrary.features.discussions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A topic discussions are filed under, as listed by v1/Feed/GetTopics and nested in each
 * discussion. Parcelable so a preselected topic can travel in a fragment's arguments.
 */
@Parcelize
data class DiscussionTopic(
    val id: Int,
    val name: String?,
    val imageUrl: String?
) : Parcelable
