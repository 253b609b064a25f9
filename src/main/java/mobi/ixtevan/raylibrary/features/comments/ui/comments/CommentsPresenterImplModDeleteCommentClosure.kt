/*
 * Applies a moderator deletion of a comment locally once the server confirms it. The matching
 * entry in the presenter's formattedComments is marked deleted by the current user, and the view
 * is told to redraw it.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.utils.S

class CommentsPresenterImplModDeleteCommentClosure(private val presenter: CommentsPresenterImpl, private val comment: Comment, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // Only Comment entries are compared, since the list can hold other item types. The
            // loop stops at the first id match, so a later entry with the same id is left
            // unchanged.
            for (formattedComment in presenter.formattedComments) {
                if (formattedComment is Comment) {
                    if (formattedComment.id == comment.id) {
                        formattedComment.isDeleted = true
                        formattedComment.deletedBy = S.prefs.userProfile.id
                        presenter.view.onCommentEdited(formattedComment)
                        break
                    }
                }
            }
        } else {
            // A false success flag leaves the list untouched and shows a retry message.
            presenter.view.showMessage(R.string.error_again)
        }
        // Sits outside both branches, so loading ends after any parsed response.
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.setLoadingComplete()
    }

}
