/*
 * Records that a trending notification was sent for a feed once the server confirms it. It then
 * refreshes the feed on this screen and broadcasts the update. A false flag or a failed call shows
 * a retry message.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplSendTrendingNotificationClosure(private val feed: Feed, private val presenter: CommentsPresenterImpl, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(successResponse: SuccessResponse) {
        if (successResponse.success) {
            // Set on the Feed before onFeedUpdated, so the view redraws it with the flag already
            // on.
            feed.isTrendingNotificationSent = true
            presenter.view.onFeedUpdated(feed)
            PostsEvents.notifyFeedUpdated(feed)
        } else {
            presenter.view.showMessage(R.string.error_again)
        }
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.showMessage(R.string.error_again)
        presenter.view.setLoadingComplete()
    }

}
