/*
 * Helpers for a voice records directory under the app's internal files directory. They create that
 * directory, rename a recorded file to its server name and delete a comment's audio, and they
 * check every server-supplied name to make sure it resolves inside the directory. The object also
 * holds the one presenter marked as playing, which presenters set and clear themselves.
 */
package mobi.ixtevan.raylibrary.customviews.recordedaudioview

import android.content.Context
import java.io.File
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.features.comments.model.Comment

object RecordedAudioUtils {

    const val MAX_RECORDING_DURATION_SECONDS = 60L
    var currentPlayingPresenter: RecordedAudioContract.Presenter? = null

    fun getVoiceRecordsDirectory(context: Context): String {
        // The trailing slash lets callers append a file name directly.
        return context.filesDir.absolutePath + "/VoiceRecords/"
    }

    fun validateVoiceRecordsDir(context: Context) {
        File(getVoiceRecordsDirectory(context)).apply {
            if (exists().not()) mkdirs()
        }
    }

    fun renameLocalAudioFileToFileNameFromServer(
        context: Context,
        localFilePath: String,
        nameFromServer: String
    ) {
        val localFile = File(localFilePath)
        val localDirectory = getVoiceRecordsDirectory(context)
        // A name that resolves outside the directory leaves the file where it is.
        if (!isInsideVoiceRecordsDirectory(context, nameFromServer)) return
        val localFileWithServerName = File(localDirectory, nameFromServer)

        if (localFile.exists()) localFile.renameTo(localFileWithServerName)
    }

    private fun isInsideVoiceRecordsDirectory(context: Context, fileName: String): Boolean {
        val base = File(getVoiceRecordsDirectory(context)).canonicalFile
        val target = File(base, fileName).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    fun deleteAudioFromLocalStorageForComment(comment: Comment) {
        if (comment.audio == null) return

        // Tries the file stored under the server name first and returns once it is deleted. Only
        // if that file is not found is the recorded localFilePath removed.
        if (!comment.audio?.fileName.isNullOrEmpty() &&
            isInsideVoiceRecordsDirectory(App.mContext, comment.audio?.fileName.orEmpty())
        ) {
            val localAudioFileName =
                getVoiceRecordsDirectory(App.mContext) + comment.audio?.fileName
            val file = File(localAudioFileName)
            if (file.exists()) {
                file.delete()
                return
            }
        }
        if (!comment.audio?.localFilePath.isNullOrEmpty()) {
            val localFile = File(comment.audio?.localFilePath.orEmpty())
            if (localFile.exists()) localFile.delete()
        }
    }
}
