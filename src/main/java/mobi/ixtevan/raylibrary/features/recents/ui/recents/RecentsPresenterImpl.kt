/*
 * Runs a paged, filterable post feed screen plus an optional recents strip, and forwards
 * moderation, block, follow and connect actions to their repositories. onViewAttached must come
 * first: it stores the view and listens for search events. onViewStarted then resets the search,
 * may load a user profile, shows or hides recents, and calls refreshFeed. refreshFeed resets the
 * paging state, and getFeedByType sends the request to one of five loaders chosen by feedType.
 * handleResponse then updates the paging state and either replaces or extends the view's list.
 * Three composite disposables split the work into recents, feed and other requests, and all three
 * are cleared in onViewStopped.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.common.model.FollowState
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository
import mobi.ixtevan.raylibrary.features.followership.model.FollowershipRepository
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.api.GetThreadedPostsResponse
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper

/**
 * Recents, feed and other requests use separate composites, so clearing feedDisposable before each
 * feed request leaves recents loads, moderation calls and the search subscription running.
 */
class RecentsPresenterImpl @Inject constructor(
    private val repo: RecentsRepository,
    private val recentsDisposable: CompositeDisposable,
    private val feedDisposable: CompositeDisposable,
    private val blockUserRepo: BlockUsersRepository,
    private val moderationRepo: ModerationRepository,
    private val followershipRepo: FollowershipRepository,
    private val connectRepo: ConnectRepository,
    private val disposable: CompositeDisposable
) : RecentsContract.Presenter {

    /**
     * Every method reads this, so onViewAttached must run first; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: RecentsContract.View
    /**
     * Page numbers start at 1. refreshFeed sets it to 1, onScrolledToBottom adds one, and
     * handleResponse overwrites it with the page the server reports.
     */
    private var pageNumber = 1
    private var feedType = Type.ALL
    private var postedBy: Int? = null
    private var searchQuery = ""
    /**
     * Set only in handleResponse, so it holds the query in effect when the last feed response was
     * handled, not the one last sent.
     */
    private var lastSearchedQuery = ""
    /**
     * Fixed in seconds at each refresh and sent with every page, so all pages of one listing share
     * the same cutoff time.
     */
    private var endingTime: Long = 0
    private var followDisposable: Disposable? = null

    override fun onViewAttached(view: RecentsContract.View) {
        this.view = view
        disposable.add(
            PostsEvents.feedSearchEvents
                .subscribe { query ->
                    searchQuery = query
                    // Repeating the query already shown, such as "cat" after "cat" was handled,
                    // does not reload. A query typed while a request is pending is compared with
                    // the older handled one.
                    if (this.searchQuery != lastSearchedQuery) {
                        refreshFeed()
                    }
                }
        )
    }

    override fun onViewStarted() {
        // reset the search query
        searchQuery = ""
        // With both reset to empty, a later empty search event matches and does not reload the
        // feed.
        lastSearchedQuery = ""
        if (view.isModeUserPosts()) {
            postedBy = view.getUserId()
            // Nothing shown here clears postedBy, so every later feed request stays filtered to
            // this user.
            getUserInfo(postedBy!!)
        }
        // recents are hidden in feed mode or when either `Feed` or `Feed With Highlights` is enabled
        val shouldHideRecentsSection =
            (BottomTabsHandler.get().hasFeature("feed") || BottomTabsHandler.get()
                .hasFeature("feed_with_highlights")) || view.isFeedMode()
        // User-posts mode also hides recents, even when no feed feature or feed mode applies.
        if (shouldHideRecentsSection || view.isModeUserPosts()) {
            view.hideRecentsSection()
        } else {
            // Subscribes to the repository's recents before asking it to update them from the API.
            getLatestRecents()
            repo.updateLatestRecentsFromApi()
        }
        // The feed reloads on every start, whether or not recents are shown.
        refreshFeed()
    }

    override fun onViewStopped() {
        // clear disposes the held subscriptions but keeps each composite usable, so the next start
        // can add to them again. The search subscription is dropped here and is only re-added by
        // onViewAttached.
        feedDisposable.clear()
        recentsDisposable.clear()
        disposable.clear()
    }

    private var hasMore = false
    /**
     * Goes false when a feed request starts and true once handleResponse finishes, so scrolling
     * cannot start a second page request while one is in flight.
     */
    private var scrollListenerEnabled = false
    /**
     * True after refreshFeed, so the next response replaces the list. False after
     * onScrolledToBottom, so the response is appended.
     */
    private var clearOldList = false

    private fun getLatestRecents() {
        recentsDisposable.add(
            repo.getLatestRecents()
                .subscribe(
                    {
                        // A null emission is ignored. An error shows an empty recents list
                        // instead.
                        it?.let { recents -> view.showRecents(recents) }
                    },
                    {
                        view.showRecents(emptyList())
                    }
                )
        )
    }

    override fun getAllFeed() {
        feedType = Type.ALL
        // Clearing first disposes any feed request in flight, so an older page or feed type cannot
        // arrive after this one.
        feedDisposable.clear()
        val sortingModel = view.getSortingMode()
        val selectedFeedDateModel = view.getSelectedDateRange()
        // Only the All and Following requests pass searchQuery. News, Events and Community ignore
        // the search.
        val single = repo.getAllFeed(
            pageNumber,
            endingTime,
            postedBy,
            sortingMode = sortingModel,
            dateRange = selectedFeedDateModel,
            searchQuery = searchQuery
        )
        feedDisposable.add(single.subscribeWith(AllFeedObserver(this, view)))
    }

    override fun getFollowedFeeds() {
        feedType = Type.FOLLOWING
        feedDisposable.clear()
        val sortingModel = view.getSortingMode()
        val selectedFeedDateModel = view.getSelectedDateRange()
        val single = repo.getFollowedFeed(
            pageNumber,
            endingTime,
            postedBy,
            sortingMode = sortingModel,
            dateRange = selectedFeedDateModel,
            searchQuery = searchQuery
        )
        feedDisposable.add(single.subscribeWith(FollowedFeedObserver(this, view)))

    }

    override fun getNewsFeed() {
        feedType = Type.NEWS
        feedDisposable.clear()
        val sortingModel = view.getSortingMode()
        val selectedFeedDateModel = view.getSelectedDateRange()
        val single = repo.getNewsFeed(
            pageNumber,
            endingTime,
            postedBy,
            sortingMode = sortingModel,
            dateRange = selectedFeedDateModel
        )
        feedDisposable.add(single.subscribeWith(NewsFeedObserver(this, view)))
    }

    override fun getEventsFeed() {
        feedType = Type.EVENTS
        feedDisposable.clear()
        val sortingModel = view.getSortingMode()
        val selectedFeedDateModel = view.getSelectedDateRange()
        val single = repo.getEventsFeed(
            pageNumber,
            endingTime,
            postedBy,
            sortingMode = sortingModel,
            dateRange = selectedFeedDateModel
        )
        feedDisposable.add(single.subscribeWith(EventsFeedObserver(this, view)))
    }

    override fun getCommunityFeed() {
        feedType = Type.COMMUNITY
        feedDisposable.clear()
        val sortingModel = view.getSortingMode()
        val selectedFeedDateModel = view.getSelectedDateRange()
        val single = repo.getCommunityFeed(
            pageNumber,
            endingTime,
            postedBy,
            sortingMode = sortingModel,
            dateRange = selectedFeedDateModel
        )
        feedDisposable.add(single.subscribeWith(CommunityFeedObserver(this, view)))
    }

    override fun onScrolledToBottom() {
        if (scrollListenerEnabled && hasMore) {
            // For example, with page 2 shown and hasMore true, this asks for page 3 and appends
            // it.
            pageNumber++
            clearOldList = false
            getFeedByType()
        }
    }

    override fun onTabSelected(position: Int) {

        // Only two tabs map here. Position 0 gives ALL and any other position gives FOLLOWING, so
        // NEWS, EVENTS and COMMUNITY are never chosen from a tab.
        val newFeedType =
            if (position == 0) Type.ALL else Type.FOLLOWING

        if (newFeedType != feedType) {
            feedType = newFeedType
            refreshFeed()
        }
    }

    override fun onDeleteFeed(feed: Feed) {
        disposable.add(repo.deleteFeed(feed.getId()).subscribe({
            // Builds a DeleteFeedHandler for this post and invokes it with the delete result.
            DeleteFeedHandler(feed, this)(it)
        }, {
            view.showContentError()
        }))
    }

    override fun getSelectedFeedType() = feedType

    override fun updateLastOpenedRecent() {
        // An id of -1 or lower means no recent has been opened, so no update is asked for.
        if (RecentsUtils.lastOpenedRecentId > -1) {
            repo.updateRecentFromApi(RecentsUtils.lastOpenedRecentId)
        }
    }

    override fun blockUser(blockUserId: Int) {
        view.showFeedLoader()
        disposable.add(
            blockUserRepo.blockUser(blockUserId)
                .subscribeWith(BlockUserObserver(this, blockUserId, view))
        )
    }

    override fun unblockUser(blockedUserId: Int) {
        view.showFeedLoader()
        disposable.add(
            blockUserRepo.unblockUser(blockedUserId)
                .subscribeWith(UnblockUserObserver(blockedUserId, this, view))
        )
    }

    override fun refreshFeed() {
        view.showFeedLoader()
        pageNumber = 1
        clearOldList = true
        // A new cutoff time is taken on each refresh, so posts created since the last refresh are
        // included.
        endingTime = DateTimeHelper.getCurrentTimestampSec()
        getFeedByType()
    }

    override fun onModDeletePost(feed: Feed) {
        view.showFeedLoader()
        disposable.add(
            moderationRepo.deletePost(feed.getId())
                .subscribeWith(ModDeletePostObserver(this, feed, view))
        )
    }

    override fun onModLockPost(feed: Feed) {
        view.showFeedLoader()
        disposable.add(
            moderationRepo.lockPost(feed.getId()).subscribeWith(
                ModLockPostObserver(feed, this, view)
            )
        )
    }

    override fun blurFeed(feed: Feed) {
        view.showFeedLoader()
        disposable.add(moderationRepo.blurPost(feed.getId()).subscribeWith(BlurFeedObserver(feed, this, view)))
    }

    override fun sendTrendingNotification(feed: Feed) {
        view.showFeedLoader()
        disposable.add(moderationRepo.sendTrendingNotification(feed.getId()).subscribeWith(TrendingNotificationObserver(feed, this, view)))
    }

    override fun getCurrentSearchQuery(): String {
        return searchQuery
    }

    // helper functions
    private fun getFeedByType() {
        // Turned off before any request goes out, and turned back on only by handleResponse.
        scrollListenerEnabled = false
        when (feedType) {
            Type.ALL -> getAllFeed()
            Type.FOLLOWING -> getFollowedFeeds()
            Type.NEWS -> getNewsFeed()
            Type.EVENTS -> getEventsFeed()
            Type.COMMUNITY -> getCommunityFeed()
            else -> {
            }
        }
    }

    internal fun handleResponse(response: GetThreadedPostsResponse) {
        lastSearchedQuery = searchQuery
        hasMore = response.hasMore
        // The page number comes from the server, which keeps later scroll requests in line with
        // what was actually returned.
        pageNumber = response.currentPage
        if (response.items.isNotEmpty()) {
            view.disableEmptyFeedState()
            if (clearOldList) {
                val items = ArrayList<Feed>()
                // Livestreams are placed before the posts only when the list is rebuilt, never on
                // appended pages. isLivestreamsInitialized guards the lateinit field before it is
                // read.
                if(response.isLivestreamsInitialized() && !response.livestreams.isNullOrEmpty()) {
                    items.addAll(response.livestreams!!)
                }
                items.addAll(response.items)
                view.setFeedList(items, hasMore)
            } else {
                view.addToFeedList(response.items, hasMore)
            }
        } else {
            // An empty Following feed shows the explore state, while other feed types show the
            // plain empty state.
            if (feedType === Type.FOLLOWING)
                view.setExploreFeedState()
            else
                view.enableEmptyFeedState()
        }
        view.setFeedLoadingComplete()
        // Scrolling is re-enabled even after an empty response, but onScrolledToBottom still needs
        // hasMore.
        scrollListenerEnabled = true
        view.setSearchedQuery(searchQuery)
    }

    override fun onFollowUser(feed: Feed) {
        // Sends 1 (follow) unless the author is already FOLLOWED, including when feedFollow is
        // null. It sends 0 (unfollow) otherwise, so each tap toggles.
        val shouldFollow = if (feed.postedBy.feedFollow?.getFollowState() !== FollowState.FOLLOWED) 1 else 0
        // This disposes only the earlier feed follow request, leaving the search-event subscription
        // from onViewAttached and any pending moderation or block requests in place.
        followDisposable?.let { disposable.remove(it) }
        val followRequest = followershipRepo.followUser(feed.getUserId().toInt(), shouldFollow)
            .subscribeWith(FeedFollowObserver(shouldFollow, feed, this, view))
        // Kept so the next tap can remove this request; remove on a CompositeDisposable also
        // disposes it.
        followDisposable = followRequest
        disposable.add(followRequest)
    }

    override fun onConnectUser(userProfile: UserProfile) {
        disposable.add(
            connectRepo.connectWithUser(userProfile.userId, 1)
                .subscribeWith(ConnectUserObserver(this, userProfile, view))
        )
    }

    override fun onFollowUser(userProfile: UserProfile) {
        // Same toggle as for a post: 1 unless the state is FOLLOWED, including when
        // feedFollowingUser is null.
        val isFollowing = if (userProfile.feedFollowingUser?.getFollowState() !== FollowState.FOLLOWED) 1 else 0
        disposable.add(
            followershipRepo.followUser(userProfile.userId, isFollowing)
                .subscribeWith(UserFollowObserver(isFollowing, this, userProfile, view))
        )
    }

    override fun onSubscribeToUser(userProfile: UserProfile) {
        // Flips the subscription: 1 becomes 0, and anything else, including a null
        // feedFollowingUser, becomes 1.
        val isSubscribing = if (userProfile.feedFollowingUser?.isSubscribed == 1) 0 else 1
        val userId = userProfile.userId
        // Requires feedFollowingUser and its followState to be non-null, because the !! throws
        // otherwise. The current follow state is sent again so that only the subscription changes.
        disposable.add(
            followershipRepo.followUser(
                userId,
                userProfile.feedFollowingUser?.followState!!,
                isSubscribing
            )
                .subscribeWith(
                    SubscribeToUserObserver(
                        isSubscribing,
                        this,
                        userProfile,
                        view
                    )
                )
        )
    }

    fun getUserInfo(id: Int) {
        // Runs under the general composite, so onViewStopped cancels it along with the other
        // actions.
        disposable.add(repo.getUserProfile(id).subscribeWith(UserInfoObserver(this, view)))
    }

    override fun setCurrentSearchQuery(query: String) {
        // Only stores the query. It neither reloads the feed nor updates lastSearchedQuery.
        searchQuery = query
    }

    /**
     * The order of the values has no effect here, because getFeedByType and handleResponse compare
     * them by name.
     */
    enum class Type {
        ALL,
        NEWS,
        EVENTS,
        COMMUNITY,
        FOLLOWING
    }
}
