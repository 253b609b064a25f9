/*
 * Marks a feed as locked after a moderator lock succeeds, then updates this screen and broadcasts
 * the change. A false success flag and a failed call both show the same lock-failure message.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplOnModLockPostClosure(val feed: Feed,
                                                val presenter: CommentsPresenterImpl,
                                                view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        if (response.success) {
            // The same Feed instance is changed in place and then passed to both the view and
            // PostsEvents.
            feed.isLocked = true
            presenter.view.onFeedUpdated(feed)
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            presenter.view.showMessage(R.string.feed__failed_to_lock_post)
        }
        // Loading ends on both branches of the success check.
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.showMessage(R.string.feed__failed_to_lock_post)
        presenter.view.setLoadingComplete()
    }
}
