/*
 * Locks a discussion locally after the server confirms a moderator lock. The Discussion object is
 * flagged, the change is broadcast, and the screen is rebuilt in discussion mode and then switched
 * to locked mode.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplModLockDiscussionClosure(private val discussion: Discussion, private val presenter: CommentsPresenterImpl, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // The flag is set before notifying and rebuilding, so both see the locked state.
            discussion.locked = true
            PostsEvents.notifyDiscussionUpdated(discussion)
            presenter.view.setupDiscussionMode(discussion)
            // Called after setupDiscussionMode, so the locked mode is applied on top of the
            // rebuilt discussion layout.
            presenter.view.setupLockedMode()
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
