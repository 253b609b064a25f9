/*
 * Declares the Retrofit endpoints for moderator actions on feed posts and comments. Each call is a
 * POST that sends its ids as URL query parameters and yields one SuccessResponse through an RxJava
 * Single.
 */
package mobi.ixtevan.raylibrary.features.moderation.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface ModerationService {

    @POST("v1/FeedModeration/SendTrendingNotification")
    fun sendTrendingNotification(@Query("item_id") postId: Int): Single<SuccessResponse>

    @POST("v1/FeedModeration/DeletePost")
    fun deletePost(@Query("item_id") postId: Int): Single<SuccessResponse>

    /**
     * Both ids are query parameters: item_id names the post and thread_comment_id names the
     * comment inside it.
     */
    @POST("v1/FeedModeration/DeleteComment")
    fun deleteComment(@Query("item_id") postId: Int,
                      @Query("thread_comment_id") commentId: Int): Single<SuccessResponse>

    @POST("v1/FeedModeration/LockPost")
    fun lockPost(@Query("item_id") postId: Int): Single<SuccessResponse>

    @POST("v1/FeedModeration/BlurPost")
    fun blurPost(@Query("item_id") postId: Int): Single<SuccessResponse>
}
