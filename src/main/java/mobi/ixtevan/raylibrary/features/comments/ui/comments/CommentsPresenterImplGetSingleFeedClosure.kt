/*
 * Handles the reply to a single-feed request for the comments screen. It sets the view up in feed
 * mode from the first post, or from the first livestream when no post came back. It then loads
 * either one comment thread or the initial comments.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.recents.api.GetThreadedPostsResponse

class CommentsPresenterImplGetSingleFeedClosure(
        private val presenter: CommentsPresenterImpl,
        private val commentId: Int?,
        private val feedId: Int,
        private val parentCommentId: Int?,
        view: CommentsContract.View) : SingleApiWrapper<GetThreadedPostsResponse>(view) {
    override fun onApiSuccess(response: GetThreadedPostsResponse) {
        // Only the first item is used. With two items, the screen is set up from items[0].
        if (!response.items.isEmpty()) {
            presenter.view.setupFeedMode(response.items[0])
            // A non-null commentId opens that one thread and passes parentCommentId through
            // unchanged. A null commentId loads the initial comments.
            if (commentId != null) {
                presenter.getSingleThreadComment(feedId, commentId, parentCommentId)
            } else {
                presenter.getInitialComments()
            }
        } else {
            // No regular post found: fall back to the first livestream, if any
            if (response.livestreams != null && !response.livestreams.isEmpty()) {
                presenter.view.setupFeedMode(response.livestreams[0])
                if (commentId != null) {
                    presenter.getSingleThreadComment(feedId, commentId, parentCommentId)
                } else {
                    presenter.getInitialComments()
                }
            } else {
                // Neither list has anything, so loading ends and the screen is disabled with an
                // error.
                presenter.view.setLoadingComplete()
                presenter.view.setDisableScreenError()
            }
        }
    }

    override fun onApiError() {
        // Runs the base error handling first, then ends loading without starting any comment load.
        super.onApiError()
        presenter.view.setLoadingComplete()
    }
}
