/*
 * Runs a paged, searchable list of follow relationships for an attached view, and also sends
 * unfollow and remove-follower requests. refreshFollowership starts again at page 1 and marks the
 * list for replacement. onScrolledToBottom asks for the next page and marks it for appending. Both
 * paths go through getFollowershipByType to one of two repository fetches, and a successful fetch
 * ends in handleResponse, which stores the server's paging state and turns scroll loading back on.
 * Every subscription shares one CompositeDisposable, which onViewStopped clears; onViewAttached
 * must run before any request.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.followership.api.GetFollowershipResponse
import mobi.ixtevan.raylibrary.features.followership.api.PostFollowResponse
import mobi.ixtevan.raylibrary.features.followership.model.Followership
import mobi.ixtevan.raylibrary.features.followership.model.FollowershipRepository

class FollowershipPresenterImpl @Inject constructor(
    private val repo: FollowershipRepository,
    private val followershipDisposable: CompositeDisposable
) : FollowershipContract.Presenter {

    /**
     * Set by onViewAttached; any fetch or action before that throws, because the property is
     * lateinit.
     */
    lateinit var view: FollowershipContract.View

    /**
     * The page to request next; handleResponse overwrites it with the server's currentPage.
     */
    private var pageNumber = 1
    private var hasMore = false
    /**
     * Blocks overlapping page loads: it is cleared when a fetch starts and set again only after a
     * successful response.
     */
    private var scrollListenerEnabled = false
    /**
     * True for a refresh, so the response replaces the list; false for a scroll page, so the
     * response is appended.
     */
    private var clearOldList = false
    private var followershipType = FollowershipType.FOLLOWERS
    private var searchQuery: String = ""
    private var lastSearchedQuery: String = ""
    /**
     * The one list request in flight, kept so that the next fetch can cancel it.
     */
    private var listDisposable: Disposable? = null

    /**
     * Any new query restarts at page 1 and replaces the list.
     */
    override fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
        refreshFollowership()
    }

    override fun onScrolledToBottom() {
        // If has more elements, load more
        if (scrollListenerEnabled && hasMore) {
            // For example, after page 2 arrives with hasMore true, this asks for page 3, and its
            // items are appended.
            pageNumber += 1
            clearOldList = false
            getFollowershipByType()
        }
    }

    private fun getFollowershipByType() {
        // Closing the gate here means further scroll events are ignored until handleResponse runs.
        scrollListenerEnabled = false
        when (followershipType) {
            FollowershipType.FOLLOWERS -> getFollowees()
            FollowershipType.FOLLOWEES -> getFollowers()

        }
    }

    enum class FollowershipType {
        FOLLOWERS,
        FOLLOWEES
    }

    override fun onViewAttached(view: FollowershipContract.View) {
        this.view = view
    }

    /**
     * Each start drops the previous search and reloads from page 1.
     */
    override fun onViewStarted() {
        searchQuery = ""
        lastSearchedQuery = ""
        refreshFollowership()
    }

    override fun onViewStopped() {
        // clear() disposes pending list, unfollow and remove calls but leaves the container usable
        // for later adds.
        followershipDisposable.clear()
    }

    /**
     * This only changes the type and does not reload, so it takes effect on the next fetch.
     */
    override fun setFolloweeMode() {
        followershipType = FollowershipType.FOLLOWEES
    }

    override fun getFollowers() {
        // Removing the earlier list request first cancels it, so a late page cannot land after a
        // newer one.
        listDisposable?.let { followershipDisposable.remove(it) }
        val disposable = repo.getFollowers(pageNumber, searchQuery)
            .subscribeWith(object : SingleApiWrapper<GetFollowershipResponse>(view as BaseApiView) {
                override fun onApiSuccess(response: GetFollowershipResponse) {
                    handleResponse(response)
                }
            })
        followershipDisposable.add(disposable)
        listDisposable = disposable
    }

    override fun getFollowees() {
        listDisposable?.let { followershipDisposable.remove(it) }
        val disposable = repo.getFollowees(pageNumber, searchQuery)
            .subscribeWith(object : SingleApiWrapper<GetFollowershipResponse>(view as BaseApiView) {
                override fun onApiSuccess(response: GetFollowershipResponse) {
                    handleResponse(response)
                }
            })
        followershipDisposable.add(disposable)
        listDisposable = disposable
    }

    override fun refreshFollowership() {
        // Only a refresh shows the loader; handleResponse calls setLoaderComplete after refreshes
        // and page loads alike.
        view.showLoader()
        pageNumber = 1
        clearOldList = true
        getFollowershipByType()
    }

    override fun unfollowUser(userId: Int) {
        // Unfollowing goes through followUser with the UNFOLLOWED state value; success is
        // broadcast through FollowershipEvents rather than by editing the list here.
        val disposable = repo.followUser(userId, FollowState.UNFOLLOWED.value)
            .subscribeWith(object : SingleApiWrapper<PostFollowResponse>(view as BaseApiView) {
                override fun onApiSuccess(response: PostFollowResponse) {
                    FollowershipEvents.notifyUnfollowedUser(userId)
                }

                override fun onApiError() {
                    // Keeps the wrapper's default error handling and then adds a retry message.
                    super.onApiError()
                    view.showMessage(R.string.error_again)
                }
            })
        followershipDisposable.add(disposable)
    }

    override fun removeFollowee(userId: Int) {
        val disposable = repo.removeFollower(userId)
            .subscribeWith(object : SingleApiWrapper<SuccessResponse>(view as BaseApiView) {
                override fun onApiSuccess(response: SuccessResponse) {
                    FollowershipEvents.notifyFollowerRemoved(userId)
                }

                override fun onApiError() {
                    super.onApiError()
                    view.showMessage(R.string.error_again)
                }
            })
        followershipDisposable.add(disposable)
    }

    private fun handleResponse(response: GetFollowershipResponse) {
        lastSearchedQuery = searchQuery
        hasMore = response.hasMore
        // The server's page number takes over, so the next scroll counts on from it.
        pageNumber = response.currentPage

        // An empty result with no search shows the empty state; an empty search result still
        // reaches the list, so the user sees an empty list instead.
        if (response.items.isNotEmpty() || searchQuery.count() > 0) {
            if (clearOldList) {
                val followership = mutableListOf<Followership>()
                followership.addAll(response.items)
                view.setFollowershipList(followership, hasMore)
            } else {
                view.addToFollowershipList(response.items, hasMore)
            }
        } else
            view.emptyFollowershipState()
        view.setLoaderComplete()
        // This is set only on success, so after an error, scrolling loads nothing more until a
        // refresh.
        scrollListenerEnabled = true
    }

}
