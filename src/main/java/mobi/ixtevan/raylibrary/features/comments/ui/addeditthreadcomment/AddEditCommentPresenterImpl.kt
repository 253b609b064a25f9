package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.common.model.PostedBy
import mobi.ixtevan.raylibrary.utils.S

/**
 * Presenter for adding and editing a thread comment; it shows the loader before each request and
 * hides it on both success and error, so the loader never stays up after a response.
 */
class AddEditCommentPresenterImpl @Inject constructor(
    private val repo: CommentsRepository,
    private val disposable: CompositeDisposable
) : AddEditCommentContract.Presenter {

    /**
     * Set by onViewAttached; calling addComment or editComment before attaching throws because
     * this is still uninitialized.
     */
    private lateinit var view: AddEditCommentContract.View

    override fun onViewAttached(view: AddEditCommentContract.View) {
        this.view = view
    }


    override fun addComment(itemId: Int, parentId: Int, comment: String, audioFilePath: String?, audioDuration: Int?) {
        view.showLoader()
        disposable.add(repo.addComment(itemId, parentId, comment, audioFilePath, audioDuration).subscribeWith(object : SingleApiWrapper<Comment>(view) {

            override fun onApiSuccess(comment: Comment) {
                view.hideLoader()
                // when the response carries no author, use the current user's profile
                if (comment.postedBy == null) {
                    S.prefs.userProfile.profile.let { profile ->
                        comment.postedBy = PostedBy(profile.userId, profile.fname, profile.lname, profile.image, profile.fullname)
                    }
                }
                fixAudioFileObject(audioFilePath, comment)
                view.onCommentAdded(comment)
            }

            override fun onApiError() {
                super.onApiError()
                view.hideLoader()
            }
        }))
    }


    override fun editComment(
        originalComment: Comment,
        commentContent: String,
        newAudioFilePath: String?,
        audioDurationInSeconds: Int?
    ) {
        view.showLoader()

        // unchanged audio keeps the comment's original audio object
        var newAudio: PostAudio? = originalComment.audio
        var newAudioFilePathAfterChecks: String? = null
        var newAudioDurationAfterChecks: Int? = null

        if (newAudioFilePath.isNullOrEmpty()) {
            // if no file exists then it has been removed. pass null to backend, to indicate we want to remove the audio
            newAudio = null
            newAudioFilePathAfterChecks = null
            newAudioDurationAfterChecks = null
        } else {
            // if file exists, check if the audio file has been changed
            if (!newAudioFilePath.equals(originalComment.audio?.localFilePath, true)) {
                // audio file changed from comment's original one. then update the comment audio fields
                newAudio = null
                newAudioFilePathAfterChecks = newAudioFilePath
                newAudioDurationAfterChecks = audioDurationInSeconds
            }
        }

        disposable.add(
            repo.editComment(
                originalComment.itemId.toString(),
                originalComment.id.toInt(),
                commentContent,
                newAudio,
                newAudioFilePathAfterChecks,
                newAudioDurationAfterChecks
            ).subscribeWith(object : SingleApiWrapper<Comment>(view) {
                override fun onApiSuccess(editedComment: Comment) {
                    // Uses the path the caller passed in, not the checked one, so an unchanged
                    // local file still gets linked to the edited comment.
                    fixAudioFileObject(newAudioFilePath, editedComment)
                    view.hideLoader()
                    view.onCommentEdited(editedComment)
                }
                override fun onApiError() {
                    super.onApiError()
                    view.hideLoader()
                }
            })
        )
    }


    /**
     * When the server returned a file name, the local recording is renamed to it; otherwise the
     * comment gets a local-only audio object. A null path leaves the comment untouched.
     */
    private fun fixAudioFileObject(
        audioFilePath: String?,
        comment: Comment
    ) {
        if (audioFilePath != null) { // if audio was recorded or already attached to the comment
            if (comment.audio != null && comment.audio?.fileName != null) {
                RecordedAudioUtils.renameLocalAudioFileToFileNameFromServer(
                    view.requireContext(),
                    audioFilePath,
                    comment.audio!!.fileName!!
                )
            } else {
                comment.audio = PostAudio(localFilePath = audioFilePath)
            }
        }
    }

    override fun onViewStarted() {
    }

    override fun onViewStopped() {
        // Clearing cancels pending requests but keeps the container usable, so requests made
        // after the view starts again still deliver results.
        disposable.clear()
    }

}
