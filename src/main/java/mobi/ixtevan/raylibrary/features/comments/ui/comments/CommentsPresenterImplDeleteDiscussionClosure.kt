/*
 * Handles the reply to deleting a whole discussion from the comments screen. When the success flag
 * is true, it announces the deleted id through PostsEvents and then closes the screen. A false
 * flag shows a retry message, and an API error ends loading without any message.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplDeleteDiscussionClosure(private val discussion: Discussion,
                                 private val presenter: CommentsPresenterImpl,
                                 view: CommentsContract.View):
    SingleApiWrapper<SuccessResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: SuccessResponse) {
        val success = response.success
        if (success) {
            PostsEvents.notifyDiscussionDeleted(discussion.id)
            presenter.view.exitScreen()
        } else {
            presenter.view.showMessage(R.string.error_again)
        }
        // Also called after exitScreen on the success path.
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.setLoadingComplete()
    }
}
