/*
 * Shows a recorded audio clip as a main action button, a delete button, a seek bar and a duration
 * label, and passes every user action to a presenter. Each constructor creates the presenter
 * before calling init(), because the listeners set up in init() call into it. The presenter then
 * drives the display back through the RecordedAudioContract.View methods below. setupView hands
 * the clip and optional callback to the presenter, and onDestroy is passed straight through to it.
 */
package mobi.ixtevan.raylibrary.customviews.recordedaudioview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewRecordedAudioBinding
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio
import mobi.ixtevan.raylibrary.utils.S

class RecordedAudioView : ConstraintLayout, RecordedAudioContract.View {

    private lateinit var binding: ViewRecordedAudioBinding
    /**
     * Assigned in each constructor rather than inline, and the view passes itself as the
     * presenter's View.
     */
    private val presenter: RecordedAudioContract.Presenter

    constructor(context: Context) : super(context) {

        presenter = RecordedAudioPresenterImpl(this)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        presenter = RecordedAudioPresenterImpl(this)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        presenter = RecordedAudioPresenterImpl(this)

        init()
    }

    private fun init() {
        // Because attachToRoot is true, the layout's children become children of this view, and
        // any contract method touching binding before this line would throw.
        binding = ViewRecordedAudioBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mainActionIcon.setOnClickListener {
            presenter.onMainActionClicked()
        }

        binding.deleteIcon.setOnClickListener {
            presenter.onDeleteClicked()
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // setSeekBarProgress also fires this callback, so filtering on fromUser stops the
                // presenter being told to seek to the position it just set.
                if (fromUser) {
                    presenter.onSeekBarChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    fun setupView(postAudio: PostAudio, callback: Callback? = null) {
        presenter.setupView(postAudio, callback)
    }

    fun onDestroy() {

        presenter.onDestroy()
    }

    // MARK: RecordedAudioContract.View

    override fun setSeekBarMaxDuration(maxDuration: Int) {
        // Progress set by setSeekBarProgress and reported by onSeekBarChanged uses this same
        // scale.
        binding.seekbar.max = maxDuration
    }

    override fun setDurationText(audioDurationInSeconds: Int) {
        // Formats seconds as m:ss, so 7 shows "0:07" and 42 shows "0:42";
        // 75 shows "1:15".
        val minutes = audioDurationInSeconds / 60
        val seconds = audioDurationInSeconds % 60
        // Only the seconds are zero-padded, so 600 shows "10:00" with no padding on the minutes.
        binding.duration.text = if (seconds < 10) {

            "${minutes}:0${seconds}"
        } else {
            "${minutes}:${seconds}"
        }
    }

    override fun setSeekBarProgress(progress: Int) {
        binding.seekbar.progress = progress
    }

    override fun setMainActionIcon(imageResId: Int) {
        binding.mainActionIcon.setImageResource(imageResId)
        // The download icon gets the 4f inset and every other icon gets 6f, and it is reset on
        // each call so switching icons never keeps the old padding.
        val padding = S.utils.dipToPixels(if (imageResId == R.drawable.ic_download) 4f else 6f)
        binding.mainActionIcon.setPadding(padding, padding, padding, padding)
    }

    /**
     * The loader takes the main icon's place, and hideLoader swaps them back.
     */
    override fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
        binding.mainActionIcon.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.progressBar.visibility = View.GONE
        binding.mainActionIcon.visibility = View.VISIBLE
    }

    override fun setSeekBarEnabled(isEnabled: Boolean) {
        binding.seekbar.isEnabled = isEnabled
    }

    fun hideDeleteButton() {
        binding.deleteIcon.visibility = View.GONE
    }

    fun addVerticalPadding() {
        // Start and end padding are kept, and top and bottom are set rather than added to, so
        // repeated calls give the same result.
        binding.container.setPadding(
            binding.container.paddingStart,
            S.utils.dipToPixels(context, 16f),
            binding.container.paddingEnd,
            S.utils.dipToPixels(context, 12f)
        )
    }

    /**
     * Read from the presenter on every access, and nothing is cached in the view.
     */
    val filePath: String?
        get() = presenter.getLocalFilePath()

    val audioDurationInSeconds: Int?
        get() = presenter.getAudioDurationInSeconds()

    interface Callback {
        fun onAudioDeleted()
    }
}
