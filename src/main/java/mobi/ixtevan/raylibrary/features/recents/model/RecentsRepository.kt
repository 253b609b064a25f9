/*
 * Connects the recents and feed screens to a remote service and a local recents table. Recent
 * posts are read from the DAO as Flowables. The update methods fetch from the service and, on
 * success, write the results back through fire-and-forget Completables on the io scheduler. The
 * feed, search, upvote and profile methods only forward their arguments to the service. They
 * return Singles that run on io and deliver on the main thread, and the caller handles
 * subscription and disposal. The update methods instead subscribe at once and return their
 * observer.
 */
package mobi.ixtevan.raylibrary.features.recents.model

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.common.ui.PostsSorter
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.requests.feed.PostDeleteFeedApiAccess
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.api.GetRecentsResponse
import mobi.ixtevan.raylibrary.features.recents.api.GetThreadedPostsResponse
import mobi.ixtevan.raylibrary.features.recents.api.GetUpvotesResponse
import mobi.ixtevan.raylibrary.features.recents.api.RecentsService
import mobi.ixtevan.raylibrary.features.recents.api.SearchByTagResponse
import mobi.ixtevan.raylibrary.features.recents.api.SearchByUserResponse
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils
import okhttp3.ResponseBody

class RecentsRepository @Inject constructor(
        private val service: RecentsService,
        private val recentsDao: RecentsDao
) {

    /**
     * Page size requested when refreshing the latest recents; the full refresh asks for 1000
     * instead.
     */
    private val recentPostsCount = 4

    fun getLatestRecents() : Flowable<List<Recent>> {
        // The DAO query runs on the io scheduler and each emitted list arrives on the main thread,
        // so observers may touch views directly.
        return recentsDao.getLatestRecentsDistinct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllRecents() : Flowable<List<Recent>> {
        return recentsDao.getAllRecentsDistinct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request starts as soon as this is called, because subscribeWith subscribes the wrapper
     * and returns it; callers keep the result only to dispose it. observeOn(io) keeps the database
     * write in onApiSuccess off the main thread.
     */
    fun updateLatestRecentsFromApi(): SingleApiWrapper<GetRecentsResponse> = service.getRecents(perPage = recentPostsCount)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object: SingleApiWrapper<GetRecentsResponse>(null){
                override fun onApiSuccess(response: GetRecentsResponse) {
                    // Unlike the full refresh, this goes through the DAO's update path, not
                    // insertAndDeleteOldRecentsInDb.
                    updateRecentsInDb(response.items)
                }
            })

    fun updateRecentFromApi(recentId: Int): SingleApiWrapper<Recent> = service.getRecent(recentId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object: SingleApiWrapper<Recent>(null){
                override fun onApiSuccess(recent: Recent) {
                    // The reset runs only on success; if the fetch fails, lastOpenedRecentId keeps
                    // its previous value.
                    updateRecentInDb(recent)
                    // -1 marks that no recent post is currently open
                    RecentsUtils.lastOpenedRecentId = -1
                }
            })

    /**
     * Asks for up to 1000 items in one page, then hands them to the DAO's insert-and-delete call
     * instead of the update used for the latest four.
     */
    fun updateAllRecentsFromApi(): SingleApiWrapper<GetRecentsResponse> = service.getRecents(perPage = 1000)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object: SingleApiWrapper<GetRecentsResponse>(null){
                override fun onApiSuccess(response: GetRecentsResponse) {
                    insertAndDeleteOldRecentsInDb(response.items)
                }
            })

    private fun updateRecentInDb(recent: Recent) {
        // Completable.fromAction defers the DAO call until subscription, and subscribeOn(io) runs
        // it off the calling thread.
        val completable: Completable = Completable.fromAction { recentsDao.updateRecent(recent) }
                .subscribeOn(Schedulers.io())

        // Both handlers are empty, so completion and any DAO error are ignored and the returned
        // Disposable is dropped.
        completable.subscribe(
                {  },
                {}
        )
    }


    private fun updateRecentsInDb(recents: List<Recent>) {
        // An empty response skips the DAO call entirely, leaving stored rows as they were.
        if(recents.isNotEmpty()){
            val completable: Completable = Completable.fromAction { recentsDao.updateRecents(recents) }
                    .subscribeOn(Schedulers.io())

            completable.subscribe(
                    {  },
                    {}
            )
        }
    }

    private fun insertAndDeleteOldRecentsInDb(recents: List<Recent>) {
        // Because of this check, an empty server list never reaches insertAndDeleteOldRecentsInDb,
        // so it cannot clear the stored recents.
        if(recents.isNotEmpty()){
            val completable: Completable = Completable.fromAction { recentsDao.insertAndDeleteOldRecentsInDb(recents) }
                    .subscribeOn(Schedulers.io())

            completable.subscribe(
                    {  },
                    {}
            )
        }
    }

    /**
     * Public entry for the followed feed, with attached entities on and no news or events filter.
     * The named arguments select the private nine-parameter overload below, not this one.
     */
    fun getFollowedFeed(
            currentPage: Int,
            endingTime: Long,
            postedBy: Int?,
            sortingMode: Int,
            dateRange: Int?,
            searchQuery: String?
    ): Single<GetThreadedPostsResponse> =
            getFollowedFeed(
                    currentPage = currentPage,
                    endingTime = endingTime,
                    includeAttachedEntities = 1,
                    newsOnly = 0,
                    eventsOnly = 0,
                    postedBy = postedBy,
                    sortingMode = sortingMode,
                    dateRange = dateRange,
                    searchQuery = searchQuery
            )

    /**
     * Same fixed flags as getFollowedFeed, but routed through getFeed to the service's general
     * feed call.
     */
    fun getAllFeed(
            currentPage: Int,
            endingTime: Long,
            postedBy: Int?,
            sortingMode: Int,
            dateRange: Int?,
            searchQuery: String?
    ): Single<GetThreadedPostsResponse> =
            getFeed(
                    currentPage = currentPage,
                    endingTime = endingTime,
                    includeAttachedEntities = 1,
                    newsOnly = 0,
                    eventsOnly = 0,
                    postedBy = postedBy,
                    sortingMode = sortingMode,
                    dateRange = dateRange,
                    searchQuery = searchQuery
            )

    /**
     * Sets newsOnly = 1 and omits searchQuery, so getFeed sends null for it.
     */
    fun getNewsFeed(
            currentPage: Int,
            endingTime: Long,
            postedBy: Int?,
            sortingMode: Int,
            dateRange: Int?
    ) = getFeed(
                currentPage = currentPage,
                endingTime = endingTime,
                includeAttachedEntities = 1,
                newsOnly = 1,
                eventsOnly = 0,
                postedBy = postedBy,
                sortingMode = sortingMode,
                dateRange = dateRange
            )

    /**
     * Mirror of getNewsFeed with eventsOnly = 1 instead; no method in this class sets both filters
     * at once.
     */
    fun getEventsFeed(
            currentPage: Int,
            endingTime: Long,
            postedBy: Int?,
            sortingMode: Int,
            dateRange: Int?
    ) = getFeed(
                currentPage = currentPage,
                endingTime = endingTime,
                includeAttachedEntities = 1,
                newsOnly = 0,
                eventsOnly = 1,
                postedBy = postedBy,
                sortingMode = sortingMode,
                dateRange = dateRange
            )

    /**
     * Differs from getAllFeed only in includeAttachedEntities = 0 and in having no search query.
     */
    fun getCommunityFeed(
            currentPage: Int,
            endingTime: Long,
            postedBy: Int?,
            sortingMode: Int,
            dateRange: Int?
    ) = getFeed(
                currentPage = currentPage,
                endingTime = endingTime,
                includeAttachedEntities = 0,
                newsOnly = 0,
                eventsOnly = 0,
                postedBy = postedBy,
                sortingMode = sortingMode,
                dateRange = dateRange
            )

    // sortingMode 101 sorts by upvotes, 102 by the number of comments
    private fun getFeed(currentPage: Int,
                        endingTime: Long,
                        includeAttachedEntities: Int,
                        newsOnly: Int,
                        eventsOnly: Int,
                        postedBy: Int?,
                        sortingMode: Int,
                        dateRange: Int?,
                        searchQuery: String? = null): Single<GetThreadedPostsResponse> {
        // sortingMode becomes two optional flags. SORT_MOST_UPVOTED gives sortByUpvotes = 1 and
        // sortByMostCommented = null, SORT_MOST_COMMENTED gives the reverse, and any other mode
        // sends both as null.
        return service.getFeed(
            currentPage = currentPage,
            endingTime = endingTime,
            includeAttachedEntities = includeAttachedEntities,
            newsOnly = newsOnly,
            eventsOnly = eventsOnly,
            postedBy = postedBy,
            sortByUpvotes = if (sortingMode == PostsSorter.SORT_MOST_UPVOTED) 1 else null,
            sortByMostCommented = if (sortingMode == PostsSorter.SORT_MOST_COMMENTED) 1 else null,
            dateRange = dateRange,
            searchQuery = searchQuery
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getFollowedFeed(currentPage: Int,
                        endingTime: Long,
                        includeAttachedEntities: Int,
                        newsOnly: Int,
                        eventsOnly: Int,
                        postedBy: Int?,
                        sortingMode: Int,
                        dateRange: Int?,
                        searchQuery: String? = null): Single<GetThreadedPostsResponse> {
        // Same parameter mapping and threading as getFeed, sent to the service's followed-feed
        // call.
        return service.getFollowedFeed(
            currentPage = currentPage,
            endingTime = endingTime,
            includeAttachedEntities = includeAttachedEntities,
            newsOnly = newsOnly,
            eventsOnly = eventsOnly,
            postedBy = postedBy,
            sortByUpvotes = if (sortingMode == PostsSorter.SORT_MOST_UPVOTED) 1 else null,
            sortByMostCommented = if (sortingMode == PostsSorter.SORT_MOST_COMMENTED) 1 else null,
            dateRange = dateRange,
            searchQuery = searchQuery
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches one feed item by id, in the same threaded-posts response type as the paged feeds.
     */
    fun getSingleFeed(feedId: Int): Single<GetThreadedPostsResponse> =
            service.getSingleFeed(feedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the raw ResponseBody; reading its bytes is left to the subscriber, which receives it
     * on the main thread.
     */
    fun getFeedAudioFile(fileName: String, itemId: Int?, threadCommentId: Int?): Single<ResponseBody> =
            service.getFeedAudioFile(fileName, itemId, threadCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other calls, deletion goes through a new PostDeleteFeedApiAccess each time rather
     * than the injected service.
     */
    fun deleteFeed(feedId: Int): Single<ApiResponse> = PostDeleteFeedApiAccess()
            .deleteFeed(feedId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getUpvotes(feedId: Int, pageNumber: Int): Single<GetUpvotesResponse> {
        // pageNumber is passed through unchanged, so the caller tracks which upvote page comes
        // next.
        return service.getUpvotes(feedId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun searchByUser(currentPage: Int, name: String): Single<SearchByUserResponse> {
        // The user and tag searches pass positional arguments in service order, page first and
        // then the query text.
        return service.searchUsers(
                currentPage,
                name
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun searchByTag(currentPage: Int, tagName: String): Single<SearchByTagResponse> {
        return service.searchTag(
                currentPage,
                tagName
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserProfile(userId: Int): Single<UserProfile> {
        // Loads a profile by userId with the same io-to-main-thread threading as the feed calls.
        return service.getProfile(
                userId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
