/*
 * Handles the reply to a moderator request to delete a discussion. On success it broadcasts the
 * deletion by id through PostsEvents; otherwise it shows a retry message. In every case, including
 * a failed call, the loading state ends.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplModDeleteDiscussionClosure(private val discussion: Discussion, private val presenter: CommentsPresenterImpl, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            PostsEvents.notifyDiscussionDeleted(discussion.id)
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
