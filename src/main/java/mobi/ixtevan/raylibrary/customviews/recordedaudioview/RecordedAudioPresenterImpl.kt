/*
 * Drives one recorded-audio widget. It checks whether the clip is already on disk, downloads it
 * through the repository if it is not, and then plays, pauses and seeks it with a MediaPlayer
 * while a timer pushes progress to the view. setupView must run first and resets all state, so a
 * recycled view can be rebound to another clip. The shared
 * RecordedAudioUtils.currentPlayingPresenter makes starting one presenter pause whichever other
 * one was playing.
 */
package mobi.ixtevan.raylibrary.customviews.recordedaudioview

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.FileDownloadWrapper
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio

class RecordedAudioPresenterImpl(val view: RecordedAudioContract.View) :
    RecordedAudioContract.Presenter {

    private var callback: RecordedAudioView.Callback? = null
    /**
     * Holds both the download subscription and the progress timer, so clearing it cancels both.
     */
    private val disposable = CompositeDisposable()

    // Entry point to access the Repository injected by Hilt on Application scope
    val entryPoint = EntryPointAccessors.fromApplication(
        App.mContext, RecentsRepositoryEntryPoint::class.java
    )

    // A reference to our MediaPlayer
    private var mediaPlayer: MediaPlayer? = null

    // Current audio data
    var audio: PostAudio? = null
    var isAudioFileDownloaded = false
    private var isAudioPlaying = false

    override fun setupView(audio: PostAudio, callback: RecordedAudioView.Callback?) {
        this.audio = audio
        this.callback = callback

        // Reset the player if previously used
        mediaPlayer?.release()
        mediaPlayer = null
        // Clearing here stops the previous clip's timer or download from updating the view after a
        // rebind.
        disposable.clear()

        isAudioPlaying = false
        isAudioFileDownloaded = false
        view.hideLoader()
        audio.duration?.let { view.setDurationText(it) }

        // The directory must exist before the file check and before a download writes into it.
        RecordedAudioUtils.validateVoiceRecordsDir(view.getContext())

        if (checkAndValidateAudioFileDownloaded()) {
            isAudioFileDownloaded = true
            setupPlayer()
        } else {
            view.setMainActionIcon(R.drawable.ic_download)
            view.setSeekBarEnabled(false)
        }
    }

    private fun checkAndValidateAudioFileDownloaded(): Boolean {
        // An existing stored path wins, and the directory check below is skipped for it.
        audio?.localFilePath?.let {
            if (File(it).exists()) return true
        }
        audio?.fileName?.let {
            if (!isInsideDirectory(RecordedAudioUtils.getVoiceRecordsDirectory(view.getContext()), it)) {
                return false
            }
            val localAudioFileName =
                RecordedAudioUtils.getVoiceRecordsDirectory(view.getContext()) + audio?.fileName
            val localDirectory =
                RecordedAudioUtils.getVoiceRecordsDirectory(view.getContext()) + audio?.fileName

            // Writing the found path back into audio lets playback and getLocalFilePath use it.
            if (File(localDirectory).exists()) {
                audio?.localFilePath = localAudioFileName
                return true
            }
        }
        return false
    }

    /**
     * Requires the canonical target to lie strictly below the base. For base /f/VoiceRecords,
     * "a.m4a" passes, "../x" resolves to /f/x and fails, and a name that resolves to the base
     * itself fails because it lacks the trailing separator.
     */
    private fun isInsideDirectory(directory: String, fileName: String): Boolean {
        val base = File(directory).canonicalFile
        val target = File(base, fileName).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    fun setupPlayer() {
        view.setSeekBarEnabled(true)
        view.setSeekBarProgress(0)
        view.setMainActionIcon(R.drawable.ic_play_filled)

        // The player is created and prepared later on the main looper, so it can still be null
        // briefly after the controls are enabled.
        Handler(Looper.getMainLooper()).post(Runnable {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(audio?.localFilePath)
                mediaPlayer?.prepare()
                view.hideLoader()
            } catch (e: Exception) {
                showGeneralError()
                view.hideLoader()
            }
            // Duration is in milliseconds. It becomes the seek bar maximum unchanged and is
            // divided by 1000 for the text, so 61500 shows 61.
            view.setSeekBarMaxDuration(mediaPlayer?.duration ?: 0)
            view.setDurationText(if (mediaPlayer?.duration != null) mediaPlayer?.duration!! / 1000 else 0)

            mediaPlayer?.setOnCompletionListener {
                isAudioPlaying = false
                view.setSeekBarProgress(0)
                view.setMainActionIcon(R.drawable.ic_play_filled)
                stopTimer()
            }
        })
    }

    private fun startPlayer() {
        try {
            mediaPlayer?.start()

            isAudioPlaying = true
            view.setMainActionIcon(R.drawable.ic_pause)
            startTimer()

            // Pause audio from other view
            RecordedAudioUtils.currentPlayingPresenter?.let {
                if (it != this) {
                    it.pausePlayer()
                }
            }
            // Registering itself after pausing the other presenter keeps one shared slot pointing
            // at the playing widget.
            RecordedAudioUtils.currentPlayingPresenter = this


        } catch (e: Exception) {
            isAudioPlaying = false
            Toast.makeText(
                view.getContext(), view.getContext().getString(R.string.error_playing_audio),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun pausePlayer() {
        mediaPlayer?.pause()
        stopTimer()
        isAudioPlaying = false
        view.setMainActionIcon(R.drawable.ic_play_filled)
    }


    /**
     * Every 15 ms, on the main thread, mirrors the position to the seek bar in milliseconds and to
     * the text in whole seconds.
     */
    private fun startTimer(): Boolean {
        return disposable.add(Observable.interval(15, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mediaPlayer?.let { player ->
                    view.setSeekBarProgress(player.currentPosition)
                    view.setDurationText(player.currentPosition / 1000)
                }
            })
    }

    /**
     * Clears the whole composite, so a download still in it is disposed too.
     */
    private fun stopTimer() {
        disposable.clear()
    }

    private fun downloadAudio() {
        // A missing name, or one that resolves outside the voice records directory, ends with the
        // general error and no request.
        val fileNameOnServer = audio?.fileName ?: ""
        if (fileNameOnServer.isNullOrEmpty()) {
            showGeneralError()
            return
        }
        val destinationDir = RecordedAudioUtils.getVoiceRecordsDirectory(view.getContext())
        if (!isInsideDirectory(destinationDir, fileNameOnServer)) {
            showGeneralError()
            return
        }
        view.showLoader()
        val callback = entryPoint.recentsRepository()
            .getFeedAudioFile(fileNameOnServer, audio?.itemId, audio?.threadCommentId)

        disposable.add(callback.subscribeWith(object : FileDownloadWrapper(
            null, fileNameOnServer, destinationDir
        ) {
            // Marks the clip as downloaded and prepares the player. setupPlayer hides the loader
            // once preparation has run.
            override fun onApiSuccess(downloadedFile: File) {
                audio?.localFilePath = downloadedFile.path
                isAudioFileDownloaded = true
                setupPlayer()
                view.setMainActionIcon(R.drawable.ic_play_filled)
            }

            override fun onApiError() {
                super.onApiError()
                view.hideLoader()
                showGeneralError()
            }
        })
        )
    }

    fun showGeneralError() {
        Toast.makeText(
            view.getContext(),
            view.getContext().getString(R.string.error_again),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The button downloads first. Only after a download, or after a file is found on disk, does it
     * toggle playback.
     */
    override fun onMainActionClicked() {
        if (isAudioFileDownloaded) {
            if (isAudioPlaying) pausePlayer() else startPlayer()
        } else {
            downloadAudio()
        }
    }

    override fun onDeleteClicked() {
        val localFile = File(audio?.localFilePath ?: "")
        if (localFile.exists()) {
            localFile.delete()

            // The presenter then tears itself down, so it needs setupView again before further
            // use.
            callback?.onAudioDeleted()
            onDestroy()
        } else {
            Toast.makeText(
                view.getContext(),
                view.getContext().getString(R.string.error_again),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onSeekBarChanged(progress: Int) {
        mediaPlayer?.seekTo(progress)
    }

    override fun getLocalFilePath(): String? {
        return audio?.localFilePath
    }

    /**
     * Returns null while no player exists, for example before the download or after onDestroy.
     */
    override fun getAudioDurationInSeconds(): Int? {
        return mediaPlayer?.let { it.duration / 1000 }
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        disposable.clear()
        audio = null
        // Clears the shared slot only if it points here, so tearing down an idle widget leaves a
        // playing one registered.
        if (RecordedAudioUtils.currentPlayingPresenter == this) {
            RecordedAudioUtils.currentPlayingPresenter = null
        }
    }
}
