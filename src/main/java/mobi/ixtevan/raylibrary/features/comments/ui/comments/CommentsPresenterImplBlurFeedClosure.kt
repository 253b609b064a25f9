/*
 * Handles the reply to a request to blur a feed shown on the comments screen. When the success
 * flag is true, it marks the held Feed as blurred, redraws it in this view and broadcasts it
 * through PostsEvents for other listeners. A false flag or an API error shows a retry message
 * instead.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplBlurFeedClosure(private val feed: Feed,
                         private val presenter: CommentsPresenterImpl,
                         view: CommentsContract.View):
    SingleApiWrapper<SuccessResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: SuccessResponse) {
        val success = response.success
        if (success) {
            feed.isBlurred = true
            presenter.view.onFeedUpdated(feed)
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            presenter.view.showMessage(R.string.error_again)
        }
        // Runs on both branches, so loading ends whether or not the blur took effect.
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.showMessage(R.string.error_again)
        presenter.view.setLoadingComplete()
    }
}
