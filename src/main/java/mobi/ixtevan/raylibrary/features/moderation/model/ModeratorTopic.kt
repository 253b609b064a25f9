/*
 * Links a moderator to one topic; permission checks compare only topicId.
 */
package mobi.ixtevan.raylibrary.features.moderation.model

import java.io.Serializable

data class ModeratorTopic(
        val id: Int,
        val moderatorId: Int,
        val topicId: Int
): Serializable
