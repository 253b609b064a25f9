/*
 * Records microphone audio into an AAC file in an MPEG-4 container inside the voice records
 * directory, shown as a bottom sheet with a running seconds counter. showAndStartRecording begins
 * recording once the sheet is visible, and the record icon switches between startRecording and
 * stopRecording based on isRecording. A timer subscription held in disposable updates the counter
 * each second and stops recording by itself after sixty seconds. stopRecording releases the
 * recorder, passes the file path to Callback.onVoiceRecorded, resets the views and dismisses the
 * sheet.
 */
package mobi.ixtevan.raylibrary.customviews

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaRecorder
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.databinding.BottomSheetRecordVoiceBinding

class RecordVoiceBottomSheet(
        val activity: Activity,
        val callback: Callback
) : BottomSheetDialog(activity) {

    /**
     * Holds only the timer subscription, and clearing it in stopTimer halts the counter.
     */
    private val disposable = CompositeDisposable()
    private var mediaRecorder: MediaRecorder? = null
    private lateinit var binding: BottomSheetRecordVoiceBinding
    private var isRecording = false
    private var output: String? = null

    init {
        binding = BottomSheetRecordVoiceBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)

        binding.recordIcon.setOnClickListener {
            when (isRecording) {
                true -> stopRecording()
                false -> startRecording()
            }
        }
    }

    /**
     * Returns true only when both the record-audio and write-storage permissions are held.
     * Otherwise it asks for them, plus read storage, with request code 0 and returns false, so
     * that start attempt ends without recording.
     */
    private fun permissionsGranted(): Boolean {
        val recordPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        val storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Request the permissions if any of them is not granted
        return when (recordPermission == PERMISSION_GRANTED && storagePermission == PERMISSION_GRANTED) {
            true -> true
            false -> {
                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(activity, permissions, 0)
                false
            }
        }
    }

    private fun startRecording() {
        when (permissionsGranted()) {
            true -> {
                RecordedAudioUtils.validateVoiceRecordsDir(context)

                // Start recording
                output = RecordedAudioUtils.getVoiceRecordsDirectory(context) + UUID.randomUUID() + "-" + System.currentTimeMillis() + ".aac"
                // The output path set above joins a random UUID and the current time in
                // milliseconds, so each recording gets a separate file name.
                val mediaRecorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(output)
                }

                // If prepare or start throws, a toast is shown, the recorder is released and
                // isRecording stays false.
                try {
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                    startTimer()

                    isRecording = true
                    binding.recordingTitle.text = context.getString(R.string.recording)
                    binding.recordIcon.setImageResource(R.drawable.ic_stop_recording)
                    binding.recordingDot.visibility = View.VISIBLE

                } catch (e: Exception) {
                    Toast.makeText(activity, context.getString(R.string.error_starting_recorder), Toast.LENGTH_LONG).show()
                    mediaRecorder.release()
                    return
                }

                // The recorder is stored only after a successful start, so a failed start leaves
                // the field null and stopRecording has no recorder to stop.
                this@RecordVoiceBottomSheet.mediaRecorder = mediaRecorder
            }
            false -> {} // Recording permissions not granted - EXIT.
        }
    }

    private fun stopRecording() {
        // The path is delivered only after the recorder has stopped and finalized the file.
        val recorded = mediaRecorder?.let {
            // MediaRecorder.stop throws a RuntimeException when no usable data was captured, for
            // example when it is stopped right after starting. The path is then not delivered, and
            // the recorder is released either way.
            try {
                it.stop()
                true
            } catch (e: RuntimeException) {
                false
            } finally {
                it.release()
            }
        } ?: true
        // Clearing the reference keeps a later stop from touching the released recorder.
        mediaRecorder = null
        if (recorded) output?.let { callback.onVoiceRecorded(it) }
        stopTimer()

        isRecording = false
        binding.recordingTitle.text = context.getString(R.string.record_voice)
        binding.recordedTime.text = context.getString(R.string.initial_record_time)
        binding.recordIcon.setImageResource(R.drawable.ic_start_recording)
        binding.recordingDot.visibility = View.GONE

        dismiss()
    }

    private fun startTimer(): Boolean {
        // interval emits 0, 1, 2 and so on once per second on a background scheduler and is
        // observed on the main thread, so the views and stopRecording are only touched from the UI
        // thread.
        val observable: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return disposable.add(observable.subscribe { aLong: Long? ->
            var aLong: Long = aLong ?: 0

            // Recording stops automatically after 60 seconds
            if (++aLong >= 60) stopRecording()

            // Each tick value is raised by one before use: the first emission, 0, shows 0:01, and
            // the tenth, 9, shows 0:10. The emission with value 59 reaches 60 and calls
            // stopRecording.
            val time = if (aLong < 10) {
                "0:0$aLong"
            } else {
                "0:$aLong"
            }

            binding.recordedTime.text = time
        })
    }

    private fun stopTimer() {
        disposable.clear()
    }

    fun showAndStartRecording() {
        // Starting from the show listener means recording begins only after the dialog is on
        // screen.
        setOnShowListener { startRecording() }
        show()
    }

    interface Callback {
        fun onVoiceRecorded(filePath: String)
    }
}
