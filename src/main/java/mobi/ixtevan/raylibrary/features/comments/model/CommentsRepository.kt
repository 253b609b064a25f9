/*
 * Wraps CommentsService for comment threads: listing, posting, editing, deleting, reporting and
 * fetching single or newer comments. Posting and editing build multipart bodies with each field as
 * its own form part, while deleting and reporting send small JSON objects; all four writes carry
 * the active domain id from DomainManager. Every returned Single does its network work on the IO
 * scheduler and delivers on the Android main thread. The Gson used for edits comes from the Hilt
 * singleton graph through an entry point.
 */
package mobi.ixtevan.raylibrary.features.comments.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.comments.api.CommentsService
import mobi.ixtevan.raylibrary.features.comments.api.GetCommentsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommentsRepository @Inject constructor(
    private val service: CommentsService
) {
    /**
     * Resolved once when the repository is constructed, from App.mContext, so the application
     * context must already be set by then; it supplies the Gson that serializes existing audio in
     * editComment.
     */
    private var gsonEntryPoint: GsonEntryPoint =
        EntryPointAccessors.fromApplication(App.mContext, GsonEntryPoint::class.java)
    fun getComments(
        itemId: Int,
        depth: Int,
        page: Int,
        parentId: Int? = null,
        perPage: Int
    ): Single<GetCommentsResponse> {
        return service.getComments(
            itemId = itemId,
            depth = depth,
            page = page,
            parentId = parentId,
            perPage = perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun addComment(
        itemId: Int,
        parentId: Int,
        comment: String?,
        audioFilePath: String?,
        audioDuration: Int?
    ): Single<Comment> {
        // A null or empty path yields no audio part; otherwise the file becomes a form part named
        // audio_file carrying its own file name, and its bytes are read only when the request body
        // is written.
        val audioMultipart = audioFilePath?.takeIf { it.isNotEmpty() }?.let { path ->
            val file = File(path)
            val requestFile = file.asRequestBody(MultipartBody.FORM)
            MultipartBody.Part.createFormData("audio_file", file.name, requestFile)
        }
        val domainBody = DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        val itemIdBody = itemId.toString().toRequestBody(MultipartBody.FORM)
        // A parentId of zero or below produces no parent part at all, e.g. 0 gives null while 42
        // gives the text 42.
        val parentIdBody = if (parentId > 0) {
            parentId.toString().toRequestBody(MultipartBody.FORM)
        } else null
        val commentBody = comment?.toRequestBody(MultipartBody.FORM)
        val durationBody = audioDuration?.toString()?.toRequestBody(MultipartBody.FORM)
        return service.addThreadComment(
            domainId = domainBody,
            itemId = itemIdBody,
            parentId = parentIdBody,
            comment = commentBody,
            audioFile = audioMultipart,
            audioDuration = durationBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun editComment(
        modelId: String,
        commentId: Int,
        commentContent: String?,
        originalAudio: PostAudio?,
        newAudioFilePath: String?,
        audioDurationInSeconds: Int?
    ): Single<Comment> {
        // Same handling as addComment: only a non-empty new path produces a replacement audio_file
        // part, while the previous audio travels separately as JSON.
        val audioMultipart = newAudioFilePath?.takeIf { it.isNotEmpty() }?.let { path ->
            val file = File(path)
            val requestFile = file.asRequestBody(MultipartBody.FORM)
            MultipartBody.Part.createFormData("audio_file", file.name, requestFile)
        }
        val domainBody = DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        val modelIdBody = modelId.toRequestBody(MultipartBody.FORM)
        val commentIdBody = commentId.toString().toRequestBody(MultipartBody.FORM)
        val commentBody = commentContent?.toRequestBody(MultipartBody.FORM)
        // The existing audio is sent back as JSON without a media type
        val audioBody = originalAudio?.let { audio ->
            val audioJson = gsonEntryPoint.gsonEntryPoint().toJson(audio)
            audioJson.toRequestBody()
        }
        val durationBody = audioDurationInSeconds?.toString()?.toRequestBody(MultipartBody.FORM)

        return service.editThreadComment(
            domainId = domainBody,
            modelId = modelIdBody,
            commentId = commentIdBody,
            commentContent = commentBody,
            originalAudio = audioBody,
            newAudioFile = audioMultipart,
            audioDuration = durationBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends a JSON object holding domain_id and id rather than form parts.
     */
    fun deleteComment(commentId: Long): Single<SuccessResponse> {
        val requestBody = JsonObject().apply {
            addProperty("domain_id", DomainManager.getActiveDomainId())
            addProperty("id", commentId)
        }
        return service.deleteComment(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other methods this is a suspend call with no Rx schedulers, and it ignores
     * whatever the service returns, so success is signalled simply by returning normally.
     */
    suspend fun submitReport(discussionId: Int, commentId: Int?, reason: String?) {
        val body = JsonObject().apply {
            addProperty("domain_id", DomainManager.getActiveDomainId())
            addProperty("item_id", discussionId)
            // A null commentId leaves out thread_comment_id, so the report names only the
            // discussion item.
            commentId?.let {
                addProperty("thread_comment_id", it)
            }
            // Added even when reason is null, in which case the property holds a JSON null.
            addProperty("reason", reason)
        }
        service.submitReport(body)
    }

    fun getSingleThreadComment(
        modelId: Int,
        commentId: Int,
        parentCommentId: Int?
    ): Single<Comment> {
        return service.getSingleThreadComment(
            modelId = modelId,
            commentId = commentId,
            parentId = parentCommentId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * lastFetchedTime is forwarded as the service's to parameter; this layer does not parse or
     * check its format.
     */
    fun getNewThreadComment(
        itemId: Int,
        lastFetchedTime: String
    ): Single<List<Comment>> {
        return service.getNewThreadComments(
            itemId = itemId,
            to = lastFetchedTime
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lets this class, whose constructor injects only the service, pull the singleton-scoped Gson
     * from Hilt by hand.
     */
    @InstallIn(SingletonComponent:: class)
    @EntryPoint
    interface GsonEntryPoint{
        fun gsonEntryPoint(): Gson
    }
}
