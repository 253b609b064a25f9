/*
 * Discussion counterpart of the feed trending-notification handler. On confirmed success it flags
 * the discussion, broadcasts the update and rebuilds the screen in discussion mode. A false flag
 * shows a retry message.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplSendTrendingNotificationClosure2(private val discussion: Discussion, private val presenter: CommentsPresenterImpl, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            discussion.trendingNotificationSent = true
            PostsEvents.notifyDiscussionUpdated(discussion)
            presenter.view.setupDiscussionMode(discussion)
        } else {
            presenter.view.showMessage(R.string.error_again)
        }
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        // A failed call only ends loading here; this method shows no message of its own.
        super.onApiError()
        presenter.view.setLoadingComplete()
    }

}
