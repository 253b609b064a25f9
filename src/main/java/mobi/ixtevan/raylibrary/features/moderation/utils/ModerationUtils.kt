/*
 * Decides whether a user may lock or delete a discussion, or send a trending notification for it,
 * in a given topic. Each check needs non-null moderator settings and the matching permission flag,
 * then either global moderator status or a listed topic.
 */
package mobi.ixtevan.raylibrary.features.moderation.utils

import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorSettings
import mobi.ixtevan.raylibrary.`object`.User

object ModerationUtils {

    fun canLockDiscussion(user: User, topicId: Int): Boolean {
        val moderatorSettings = user.moderatorSettings

        // A null settings object returns false before any flag is read, and a global moderator
        // skips the topic lookup.
        return moderatorSettings != null &&
                moderatorSettings.canLockPosts &&
                (moderatorSettings.isGlobalMod || userCanModerateTopic(moderatorSettings, topicId))
    }

    fun canDeleteDiscussion(user: User, topicId: Int): Boolean {
        val moderatorSettings = user.moderatorSettings

        return moderatorSettings != null &&
                moderatorSettings.canDeletePosts &&
                (moderatorSettings.isGlobalMod || userCanModerateTopic(moderatorSettings, topicId))
    }

    fun canSendTrendingNotificationForDiscussion(user: User, topicId: Int): Boolean {
        val moderatorSettings = user.moderatorSettings

        return moderatorSettings != null &&
                moderatorSettings.canSendTrendingNotifications &&
                (moderatorSettings.isGlobalMod || userCanModerateTopic(moderatorSettings, topicId))
    }

    fun userCanModerateTopic(settings: ModeratorSettings, topicId: Int): Boolean {
        // Check the topics this moderator is authorized for
        return settings.moderatorTopics?.any {
            // With topics whose topicId is 5 and 7, topicId 7 gives true and 6 gives false; a null
            // list also gives false.
            it.topicId == topicId
        } ?: false
    }
}
