/*
 * Splits the recorded-audio widget into two roles. The Presenter receives the view's user actions,
 * and the View takes display commands from it: icon, seek bar, duration text and loader updates.
 */
package mobi.ixtevan.raylibrary.customviews.recordedaudioview

import android.content.Context
import androidx.annotation.DrawableRes
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio

interface RecordedAudioContract {
    interface Presenter {
        fun setupView(audio: PostAudio, callback: RecordedAudioView.Callback?)
        fun onMainActionClicked()
        fun onDeleteClicked()
        /**
         * Receives the seek bar position in the same units the presenter uses for the maximum,
         * which are the player's milliseconds.
         */
        fun onSeekBarChanged(progress: Int)
        fun getLocalFilePath(): String?
        fun getAudioDurationInSeconds(): Int?
        fun pausePlayer()
        fun onDestroy()
    }

    interface View {
        fun getContext(): Context
        fun setSeekBarMaxDuration(maxDuration: Int)
        fun setMainActionIcon(@DrawableRes imageResId: Int)
        fun setSeekBarEnabled(isEnabled: Boolean)
        fun setSeekBarProgress(progress: Int)
        fun setDurationText(audioDurationInSeconds: Int)
        fun showLoader()
        fun hideLoader()
    }
}
