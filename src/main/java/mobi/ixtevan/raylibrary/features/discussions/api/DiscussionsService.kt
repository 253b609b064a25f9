/*
 * Retrofit interface for the discussion feed endpoints, where each call returns an RxJava Single
 * that makes the request when subscribed. The listing calls are paged by page number and decode
 * into the paginated response classes. The create and update calls send multipart forms and decode
 * the resulting Discussion.
 */
package mobi.ixtevan.raylibrary.features.discussions.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DiscussionsService {

    @GET("v1/Feed/GetTopics")
    fun getTopics(
            @Query("search_value") query: String,
            @Query("page") page: Int,
    ): Single<GetDiscussionTopicsResponse>

    @GET("v1/Feed/GetDiscussions")
    fun getDiscussions(
            @Query("page") page: Int,
            @Query("ending") endingTime: Long,
            @Query("topic_id") topicId: Int? = null,
            @Query("sort_by_upvotes") sortByUpvotes: Int? = null,
            @Query("sort_by_most_commented") sortByMostCommented: Int? = null,
            @Query("date_range") dateRange: Int? = null,
    ): Single<GetDiscussionsResponse>

    /**
     * This calls the same endpoint as getDiscussions, filtered by id, so a single discussion still
     * arrives inside the paginated response wrapper.
     */
    @GET("v1/Feed/GetDiscussions")
    fun getSingleDiscussions(@Query("id") modelId: Int): Single<GetDiscussionsResponse>

    @Multipart
    @POST("v1/Feed/CreateDiscussion")
    fun addDiscussion(
            @Part("domain_id") domainId: RequestBody,
            @Part("topic_id") topicId: RequestBody,
            @Part("title") title: RequestBody,
            @Part("body") body: RequestBody?,
            @Part audioFile: MultipartBody.Part?,
            @Part("duration") audioDuration: RequestBody?
    ): Single<Discussion>

    @Multipart
    @POST("v1/Feed/UpdateDiscussion")
    fun updateDiscussion(
            @Part("domain_id") domainId: RequestBody,
            @Part("topic_id") topicId: RequestBody,
            @Part("id") discussionId: RequestBody,
            @Part("body") newBody: RequestBody?,
            @Part("audio") originalAudio: RequestBody?,
            @Part newAudioFile: MultipartBody.Part?,
            @Part("duration") audioDuration: RequestBody?
    ): Single<Discussion>

    @POST("v1/Feed/DeleteDiscussion")
    fun deleteDiscussion(@Query("id") discussionId: Int): Single<SuccessResponse>
}
