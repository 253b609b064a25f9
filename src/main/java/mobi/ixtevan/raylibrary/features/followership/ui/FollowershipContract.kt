/*
 * Pairs the followership screen's view with its presenter. The adapter drives the view side
 * directly: it calls onUnfollow or onRemoveFollowee after a confirmed dialog, and
 * emptyFollowershipState when deleting a row empties its list.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.followership.model.Followership

interface FollowershipContract {

    interface View: BaseApiView {
        fun setFollowershipList(followerships: List<Followership>, hasMore: Boolean)
        fun addToFollowershipList(followerships: List<Followership>, hasMore: Boolean)
        fun showLoader()
        fun setLoaderComplete()

        fun emptyFollowershipState()

        /**
         * Both are called only from confirmed adapter dialogs, always with a non-null user id.
         */
        fun onUnfollow(userId: Int)
        fun onRemoveFollowee(userId: Int)
    }

    interface Presenter: BasePresenter<View> {
        fun setSearchQuery(searchQuery: String)
        fun setFolloweeMode()

        fun getFollowers()
        fun getFollowees()
        fun refreshFollowership()
        fun onScrolledToBottom()

        fun unfollowUser(userId: Int)
        fun removeFollowee(userId: Int)
    }
}
