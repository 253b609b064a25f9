/*
 * Handles the reply to deleting a comment. On success the comment stays in the presenter's list:
 * the entry matching it by id is flagged as deleted and redrawn through onCommentEdited, and its
 * locally stored audio is removed. A false flag shows a retry message, and an API error only ends
 * loading.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.Comment

class CommentsPresenterImplDeleteCommentClosure(private val presenter: CommentsPresenterImpl,
                              private val deletedComment: Comment,
                              view: CommentsContract.View
):
    SingleApiWrapper<SuccessResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: SuccessResponse) {
        val success = response.success
        if (success) {
            // If no entry with that id is in the list, nothing is redrawn, but the local audio is
            // still deleted.
            presenter.formattedComments.filterIsInstance<Comment>().find { it.id == deletedComment.id }?.apply {
                isDeleted = true
                presenter.view.onCommentEdited(this)
            }
            RecordedAudioUtils.deleteAudioFromLocalStorageForComment(deletedComment)
        } else {
            presenter.view.showMessage(R.string.error_again)
        }
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.setLoadingComplete()
    }
}
