/*
 * Handles creating and editing a discussion for an attached view. Each action first puts the view
 * into a loading state, then subscribes to the matching repository call through SingleApiWrapper.
 * On success it links the local audio recording to the returned discussion, broadcasts a
 * PostsEvents notice and tells the view. Subscriptions are held in the injected
 * CompositeDisposable, which onViewStopped clears. onViewAttached must run before either action,
 * because both read the lateinit view.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository
import mobi.ixtevan.raylibrary.utils.PostsEvents

class AddDiscussionPresenterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repo: DiscussionsRepository,
    private val disposable: CompositeDisposable
) : AddDiscussionContract.Presenter {


    /**
     * Set only by onViewAttached; calling addDiscussion or editDiscussion before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: AddDiscussionContract.View

    override fun onViewAttached(view: AddDiscussionContract.View) {
        this.view = view
    }

    override fun onViewStopped() {
        // Clearing, rather than disposing, keeps this CompositeDisposable usable, so requests
        // made after a later start still deliver results.
        disposable.clear()
    }

    override fun addDiscussion(
        topicId: Int,
        title: String,
        body: String,
        audioFilePath: String?,
        audioDuration: Int?
    ) {
        view.setContentLoading()
        disposable.add(
            repo.addDiscussion(topicId, title, body, audioFilePath, audioDuration).subscribeWith(
                object : SingleApiWrapper<Discussion>(view) {
                    override fun onApiSuccess(discussion: Discussion) {
                        // Runs before the event and the view callback, so the local file is
                        // already renamed or attached when listeners learn of the new discussion.
                        fixAudioFileObject(audioFilePath, discussion)
                        PostsEvents.notifyDiscussionAdded()
                        view.onDiscussionAdded()
                    }

                    override fun onApiError() {
                        super.onApiError()
                        view.setLoadingComplete()
                    }
                }
            )
        )
    }

    override fun editDiscussion(
        discussion: Discussion,
        newBody: String,
        newAudioFilePath: String?,
        audioDurationInSeconds: Int?
    ) {
        view.setContentLoading()
        // A null or empty path means the recording was removed, so neither a new file nor the old
        // audio object is sent.
        val removeAudioFile = newAudioFilePath.isNullOrEmpty()
        // A path is uploaded only when it differs, ignoring case, from the current local file; for
        // example, existing "/a/rec.m4a" and new "/A/REC.M4A" count as equal, which gives
        // audioPath null.
        val audioPath = if (
            !removeAudioFile &&
            !newAudioFilePath.equals(discussion.audio?.localFilePath, true)
        ) {
            newAudioFilePath
        } else {
            null
        }
        // Keeps the existing audio object only when a recording remains but nothing new is
        // uploaded; a removed or replaced recording sends null here.
        val audio = if (!removeAudioFile && audioPath.isNullOrEmpty()) {
            discussion.audio
        } else {
            null
        }
        // Duration goes with a new upload only, so an unchanged or removed recording sends null.
        val duration = if (audioPath.isNullOrEmpty()) {
            null
        } else {
            audioDurationInSeconds
        }

        disposable.add(
            repo.editDiscussion(
                discussion.topicId,
                discussion.id,
                newBody,
                audio,
                audioPath,
                duration
            ).subscribeWith(
                object : SingleApiWrapper<Discussion>(view) {
                    override fun onApiSuccess(discussion: Discussion) {
                        // Uses the raw new path rather than audioPath, so an unchanged recording
                        // also goes through the rename-or-attach step.
                        fixAudioFileObject(newAudioFilePath, discussion)
                        PostsEvents.notifyDiscussionUpdated(discussion)
                        view.onDiscussionEdited()
                        view.setLoadingComplete()
                    }

                    override fun onApiError() {
                        super.onApiError()
                        view.setLoadingComplete()
                    }
                }
            )
        )
    }

    /**
     * Runs only when a local path was given; with a null or empty path the server result is left as is.
     */
    private fun fixAudioFileObject(audioFilePath: String?, discussion: Discussion) {
        if (!audioFilePath.isNullOrEmpty()) {
            // When the server returned an audio file name, the local recording is renamed to that
            // name; the two !! operators below rely on this check.
            if (discussion.audio != null && discussion.audio?.fileName != null) {
                RecordedAudioUtils.renameLocalAudioFileToFileNameFromServer(
                    context,
                    audioFilePath,
                    discussion.audio!!.fileName!!
                )
            } else {
                // Adding a pseudo audio object to enable playing it after adding
                discussion.audio = PostAudio(
                    fileName = null,
                    localFilePath = audioFilePath
                )
            }
        }
    }

    /**
     * Nothing is resubscribed here, so requests cleared in onViewStopped are not re-run.
     */
    override fun onViewStarted() {
    }
}
