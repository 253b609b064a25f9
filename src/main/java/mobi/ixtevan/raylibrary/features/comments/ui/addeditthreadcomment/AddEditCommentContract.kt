/*
 * Contract between the add/edit comment screen and its presenter. The view submits text plus an
 * optional recorded audio path and duration. The presenter toggles the loader and reports the
 * resulting Comment back through onCommentAdded or onCommentEdited.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment

import android.content.Context
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.comments.model.Comment

interface AddEditCommentContract {
    interface Presenter : BasePresenter<View> {
        /**
         * parentId is passed as 0 by the fragment when the comment has no parent.
         */
        fun addComment(itemId: Int, parentId: Int, comment: String, audioFilePath: String?, audioDuration: Int?)
        fun editComment(originalComment: Comment, commentContent: String, newAudioFilePath: String?, audioDurationInSeconds: Int?)
    }

    interface View : BaseApiView {
        fun showLoader()
        fun hideLoader()
        fun onCommentAdded(comment: Comment)
        fun onCommentEdited(editedComment: Comment)

        fun requireContext(): Context
    }
}
