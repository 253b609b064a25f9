/*
 * Declares the comment-thread HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation. Most calls return an RxJava Single, so they run only when subscribed, while the
 * report call is a suspend function. Comments can be listed by page, fetched singly or by newest,
 * added, edited, deleted and reported. Add and edit go out as multipart forms so an audio file can
 * travel with the text.
 */
package mobi.ixtevan.raylibrary.features.comments.api

import com.google.gson.JsonObject
import io.reactivex.Single
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommentsService {

    /**
     * This call is suspend and returns Unit, so it must run inside a coroutine. It only signals
     * success or failure and parses no body.
     */
    @POST("v1/Feed/Report")
    suspend fun submitReport(@Body payload: JsonObject)

    @POST("v1/Threads/DeleteThreadComment")
    fun deleteComment(@Body payload: JsonObject): Single<SuccessResponse>

    /**
     * When to is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("v1/Threads/GetNewThreadComments")
    fun getNewThreadComments(
        @Query("item_id") itemId: Int,
        @Query("to") to: String?,
    ): Single<List<Comment>>

    /**
     * A null parentId leaves parent_id out of the query.
     */
    @GET("v1/Threads/GetSingleThreadComment")
    fun getSingleThreadComment(
        @Query("item_id") modelId: Int,
        @Query("thread_comment_id") commentId: Int,
        @Query("parent_id") parentId: Int?,
    ): Single<Comment>

    @GET("v1/Threads/GetThreadComments")
    fun getComments(
        @Query("item_id") itemId: Int,
        @Query("depth") depth: Int,
        @Query("page") page: Int,
        @Query("parent_id") parentId: Int?,
        @Query("per_page") perPage: Int,
    ): Single<GetCommentsResponse>

    @Multipart
    @POST("v1/Threads/AddThreadComment")
    fun addThreadComment(
        @Part("domain_id") domainId: RequestBody,
        @Part("item_id") itemId: RequestBody,
        @Part("parent_id") parentId: RequestBody?,
        @Part("content") comment: RequestBody?,
        @Part audioFile: MultipartBody.Part?,
        @Part("duration") audioDuration: RequestBody?,
    ): Single<Comment>

    /**
     * The audio part and newAudioFile are separate parts, so the request can name the existing
     * audio and also upload a replacement file.
     */
    @Multipart
    @POST("v1/Threads/EditThreadComment")
    fun editThreadComment(
        @Part("domain_id") domainId: RequestBody,
        @Part("item_id") modelId: RequestBody,
        @Part("id") commentId: RequestBody,
        @Part("content") commentContent: RequestBody?,
        @Part("audio") originalAudio: RequestBody?,
        @Part newAudioFile: MultipartBody.Part?,
        @Part("duration") audioDuration: RequestBody?,
    ): Single<Comment>

}
