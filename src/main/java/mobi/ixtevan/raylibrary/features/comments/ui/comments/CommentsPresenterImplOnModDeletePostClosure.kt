/*
 * Finishes a moderator post deletion. Any parsed response ends loading, broadcasts the feed's id
 * as deleted and closes the screen. A failed call shows a delete-failure message instead.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplOnModDeletePostClosure(private val presenter: CommentsPresenterImpl, private val feed: Feed, view: CommentsContract.View) : SingleApiWrapper<SuccessResponse>(view) {
    override fun onApiSuccess(response: SuccessResponse) {
        presenter.view.setLoadingComplete()
        // The deletion event is sent before the screen is closed.
        PostsEvents.notifyFeedDeleted(feed.id)
        presenter.view.exitScreen()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.showMessage(R.string.failed_to_delete_post)
        presenter.view.setLoadingComplete()
    }

}
