/*
 * Declares both sides of the discussions list screen on top of the pagination base classes. The
 * view reports the chosen date range and sort mode and can show topics or hide them and the add
 * button. The presenter handles refreshing, filtering by topic, and user or moderator actions on a
 * discussion.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic

interface DiscussionsContract {
    abstract class View : PaginationViewImpl() {
        abstract fun toggleTopicsVisibility(isVisible : Boolean)
        abstract fun toggleAddDiscussionVisibility(isVisible : Boolean)

        abstract val selectedDateRange: Int?
        abstract fun displayTopics(topics : List<DiscussionTopic>)
        abstract val sortingMode: Int
        abstract fun clearTopics()
    }


    /**
     * The type parameter ties this presenter to the View declared above.
     */
    abstract class Presenter : PaginationPresenterImpl<View>(){
        abstract fun refreshDiscussions()
        abstract fun filterDiscussionsByTopic(topicId : Int?)
        abstract fun blockUser(blockUserId : Int)
        abstract fun modLockDiscussion(discussion : Discussion)
        abstract fun modDeleteDiscussion(discussion : Discussion)
        abstract fun sendTrendingNotification(discussion : Discussion)
        abstract fun deletedDiscussion(discussion : Discussion)
    }
}
