/*
 * Declares Retrofit GET endpoints for activity, feeds, search, profiles, audio files and upvotes,
 * each returning an RxJava Single that emits one parsed response or an error. Paged calls take a
 * page number and return response types built on the shared pagination base. Retrofit leaves out
 * nullable query parameters that are passed as null, so optional filters such as posted_by or
 * value_search can be omitted.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentsService {

    /**
     * The path carries a fixed paginated=1 flag combined with per_page, and no page number is
     * sent.
     */
    @GET("v1/Activity/GetActivity?paginated=1")
    fun getRecents(
        @Query("per_page") perPage: Int
    ): Single<GetRecentsResponse>

    /**
     * Uses the same path as getRecents, but with an id and without the paginated flag, and parses
     * the reply as a single Recent.
     */
    @GET("v1/Activity/GetActivity")
    fun getRecent(
        @Query("id") recentId: Int
    ): Single<Recent>

    /**
     * Takes exactly the same parameters as getFeed, but limited to followed users, with the ending
     * time and page number sent together for paging.
     */
    @GET("v1/Feed/GetFolloweesFeed")
    fun getFollowedFeed(
        @Query("page") currentPage: Int,
        @Query("ending") endingTime: Long,
        @Query("include_attached_entities") includeAttachedEntities: Int,
        @Query("news_only") newsOnly: Int,
        @Query("events_only") eventsOnly: Int,
        @Query("posted_by") postedBy: Int?,
        @Query("sort_by_upvotes") sortByUpvotes: Int?,
        @Query("sort_by_most_commented") sortByMostCommented: Int?,
        @Query("date_range") dateRange: Int?,
        @Query("value_search") searchQuery: String?
    ): Single<GetThreadedPostsResponse>

    @GET("v1/Feed/GetThreadedPosts")
    fun getFeed(
        @Query("page") currentPage: Int,
        @Query("ending") endingTime: Long,
        @Query("include_attached_entities") includeAttachedEntities: Int,
        @Query("news_only") newsOnly: Int,
        @Query("events_only") eventsOnly: Int,
        @Query("posted_by") postedBy: Int?,
        @Query("sort_by_upvotes") sortByUpvotes: Int?,
        @Query("sort_by_most_commented") sortByMostCommented: Int?,
        @Query("date_range") dateRange: Int?,
        @Query("value_search") searchQuery: String?
    ): Single<GetThreadedPostsResponse>

    /**
     * Uses the threaded-posts path with only an id, so even one post arrives wrapped in the paged
     * response type.
     */
    @GET("v1/Feed/GetThreadedPosts")
    fun getSingleFeed(
        @Query("id") feedId: Int
    ): Single<GetThreadedPostsResponse>

    @GET("v1/Feed/SearchUsers")
    fun searchUsers(
        @Query("page") currentPage: Int,
        @Query("name") searchQuery: String
    ): Single<SearchByUserResponse>

    @GET("v1/Feed/SearchTag")
    fun searchTag(
        @Query("page") currentPage: Int,
        @Query("tag_name") tagName: String
    ): Single<SearchByTagResponse>

    @GET("v1/UserProfiles/GetUserProfile")
    fun getProfile(
        @Query("id") id: Int
    ): Single<UserProfile>

    /**
     * Returns the raw response body instead of a parsed model, and item_id and thread_comment_id
     * can each be left out by passing null.
     */
    @GET("v1/Feed/GetFeedAudioFile")
    fun getFeedAudioFile(
        @Query("file_name") fileName: String,
        @Query("item_id") itemId: Int?,
        @Query("thread_comment_id") threadCommentId: Int?
    ): Single<ResponseBody>

    /**
     * Fetches one page of upvoters for a feed item, identified by its id.
     */
    @GET("v1/Feed/GetUpvotes")
    fun getUpvotes(
        @Query("id") feedId: Int,
        @Query("page") pageNumber: Int
    ): Single<GetUpvotesResponse>
}
