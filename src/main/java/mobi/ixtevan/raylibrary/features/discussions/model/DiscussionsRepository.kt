/*
 * Wraps each discussions endpoint in an RxJava Single that runs the request on the IO scheduler
 * and delivers the result on the Android main thread. Reads pass their arguments straight through,
 * except that the sort mode is first turned into two optional flags. The add and edit calls build
 * multipart form parts first. The audio file, the active domain id and the ids become form bodies,
 * and an empty body text becomes null. Editing also sends the discussion's existing audio as JSON,
 * using a Gson instance from a Hilt entry point.
 */
package mobi.ixtevan.raylibrary.features.discussions.model

import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.ui.PostsSorter
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionTopicsResponse
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DiscussionsRepository @Inject constructor(
    private val service: DiscussionsService
) {

    /**
     * Resolved once, eagerly, when the repository is constructed, so App.mContext must already be
     * set by the time this class is injected; only editDiscussion uses it.
     */
    private val gsonEntryPoint =
        EntryPointAccessors
            .fromApplication(App.mContext, CommentsRepository.GsonEntryPoint::class.java)

    /**
     * topicId and dateRange are nullable and passed through as they are, so a null simply leaves
     * that filter off the request.
     */
    fun getDiscussions(
        page: Int,
        endingTime: Long,
        topicId: Int?,
        sortMode: Int,
        dateRange: Int?
    ): Single<GetDiscussionsResponse> {

        // The two ranked sort modes each map to their own flag on the request
        val sortByUpvotes = if (sortMode == PostsSorter.SORT_MOST_UPVOTED) 1 else null
        // Any sort mode other than these two leaves both flags null, so neither is sent.
        val sortByMostCommented = if (sortMode == PostsSorter.SORT_MOST_COMMENTED) 1 else null

        // The argument order must match the service signature: page, endingTime, topicId, the
        // upvotes flag, the commented flag, then dateRange. For SORT_MOST_UPVOTED this sends 1 for
        // upvotes and null for most-commented.
        return service.getDiscussions(
            page, endingTime,
            topicId, sortByUpvotes, sortByMostCommented, dateRange
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the search query and page through unchanged.
     */
    fun getTopics(query: String, page: Int): Single<GetDiscussionTopicsResponse> {

        return service.getTopics(query, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun addDiscussion(
        topicId: Int,
        title: String,
        body: String,
        audioFilePath: String?,
        audioDuration: Int?
    ): Single<Discussion> {

        // Stays null unless a recording path is given, so a text-only discussion sends no audio
        // part.
        var audioFile: MultipartBody.Part? = null
        // A null path and an empty path are treated the same way: no file part is built.
        if (!audioFilePath.isNullOrEmpty()) {

            // The file's existence is not checked here.
            val file = File(audioFilePath)
            audioFile =
                MultipartBody.Part.createFormData(
                    "audio_file",
                    file.name, file.asRequestBody(MultipartBody.FORM)
                )
        }

        // Read on every call, so the discussion is posted to whichever domain is active at the
        // moment of posting.
        val domainId = DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        val topicId = topicId.toString().toRequestBody(MultipartBody.FORM)
        val titleBody = title.toRequestBody(MultipartBody.FORM)
        // A body left empty in the form is passed as null rather than as an empty part, because
        // the body is optional.
        val bodyText = if (body.isNotEmpty()) body.toRequestBody(MultipartBody.FORM) else null
        // Only sent when a recording has a known duration; otherwise null, like the file part.
        val audioDuration = audioDuration?.toString()?.let { it.toRequestBody(MultipartBody.FORM) }

        return service.addDiscussion(
            domainId,
            topicId,
            titleBody,
            bodyText,
            audioFile,
            audioDuration
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes the original audio separately from the new recording, so the service receives both
     * what was attached before and any replacement file.
     */
    fun editDiscussion(
        topicId: Int,
        discussionId: Int,
        newBody: String,
        originalAudio: PostAudio?,
        newAudioFilePath: String?,
        audioDurationInSeconds: Int?
    ): Single<Discussion> {

        var newAudioFile: MultipartBody.Part? = null
        if (!newAudioFilePath.isNullOrEmpty()) {

            val file = File(newAudioFilePath)
            newAudioFile =
                MultipartBody.Part.createFormData(
                    "audio_file",
                    file.name, file.asRequestBody(MultipartBody.FORM)
                )
        }

        val domainId = DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        val topicId = topicId.toString().toRequestBody(MultipartBody.FORM)
        val discussionId = discussionId.toString().toRequestBody(MultipartBody.FORM)
        val bodyText = if (newBody.isNotEmpty()) newBody.toRequestBody(MultipartBody.FORM) else null

        // Serialised to JSON with the injected Gson and sent without a media type, unlike the
        // other parts, which use the form type.
        val originalAudio = originalAudio?.let {
            val json = gsonEntryPoint.gsonEntryPoint().toJson(it)
            json.toRequestBody()
        }
        val newAudioDuration = audioDurationInSeconds?.toString()?.let { it.toRequestBody(MultipartBody.FORM) }

        // The order here is domain, topic, discussion id, body, original audio JSON, new file, new
        // duration; a null part is passed when the matching input was absent.
        return service.updateDiscussion(
            domainId, topicId, discussionId, bodyText,
            originalAudio, newAudioFile, newAudioDuration
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes by id only; no domain or topic is sent.
     */
    fun deleteDiscussion(discussionId: Int): Single<SuccessResponse> {

        return service.deleteDiscussion(discussionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches one discussion by id, and the reply uses the same response type as the list
     * endpoint.
     */
    fun getSingleDiscussion(discussionId: Int): Single<GetDiscussionsResponse> {

        return service.getSingleDiscussions(discussionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
