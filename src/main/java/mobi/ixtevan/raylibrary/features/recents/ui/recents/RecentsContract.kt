/*
 * Defines the two-way contract between a presenter and a view for a screen of feed posts and
 * recent items. The view exposes its current filters (mode, user id, date range, sorting) for the
 * presenter to read. It receives results as whole-list or appended batches, along with loading,
 * empty and error states and the recents section. The presenter takes user actions such as tab
 * changes, follow, block, moderation, deletion, search and scrolling to the bottom.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.model.Recent

interface RecentsContract {

    interface Presenter : BasePresenter<View> {
        fun onTabSelected(position: Int)
        fun getFollowedFeeds()
        fun blockUser(blockUserId: Int)
        fun unblockUser(blockedUserId: Int)
        /**
         * Returns a type nested in RecentsPresenterImpl, so this interface depends on that
         * implementation class.
         */
        fun getSelectedFeedType(): RecentsPresenterImpl.Type
        fun blurFeed(feed: Feed)
        fun updateLastOpenedRecent()
        fun onFollowUser(userProfile: UserProfile)
        fun onConnectUser(userProfile: UserProfile)
        fun onSubscribeToUser(userProfile: UserProfile)
        fun sendTrendingNotification(feed: Feed)
        /**
         * Overloads onFollowUser(UserProfile); the argument's type decides which one runs.
         */
        fun onFollowUser(feed: Feed)
        fun refreshFeed()
        fun getCurrentSearchQuery(): String
        fun setCurrentSearchQuery(query: String)
        fun onScrolledToBottom()
        fun onModLockPost(feed: Feed)
        fun onModDeletePost(feed: Feed)
        fun getCommunityFeed()
        fun getNewsFeed()
        fun getEventsFeed()
        fun getAllFeed()
        fun onDeleteFeed(feed: Feed)
    }

    interface View : BaseApiView {

        fun isModeUserPosts(): Boolean
        fun getSelectedDateRange(): Int?
        fun getUserId(): Int?
        fun isFeedMode(): Boolean

        fun setUserInfo(userInfo: UserProfile)
        fun setSearchedQuery(searchQuery: String)
        fun getSortingMode(): Int

        fun addToFeedList(dataSet: List<Feed>, hasMore: Boolean)
        fun isFeedListEmpty(): Boolean
        fun showFeedLoader()
        fun setExploreFeedState()
        fun setFeedLoadingComplete()
        fun setFeedList(dataSet: List<Feed>, hasMore: Boolean)
        fun enableEmptyFeedState()
        fun disableEmptyFeedState()
        fun showContentError()
        fun showRecents(recents: List<Recent>)
        fun hideRecentsSection()
    }
}
