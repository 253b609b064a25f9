/*
 * Loads the discussion that the comments screen belongs to and then starts fetching its comments.
 * The first item of the reply switches the view into discussion mode. With a commentId it loads
 * that single comment thread, otherwise the first page of comments. An empty reply ends loading
 * and shows the disabled-screen error.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionsResponse

class CommentsPresenterImplGetSingleDiscussionClosure(private val presenter: CommentsPresenterImpl,
                                    private val commentId: Int?,
                                    private val discussionId: Int,
                                    private val parentCommentId: Int?,
                                    view: CommentsContract.View):
    SingleApiWrapper<GetDiscussionsResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: GetDiscussionsResponse) {
        if (response.items.isNotEmpty()) {
            presenter.view.setupDiscussionMode(response.items[0])
            if (commentId != null) {
                presenter.getSingleThreadComment(discussionId, commentId, parentCommentId)
            } else {
                presenter.getInitialComments()
            }
        } else {
            presenter.view.setLoadingComplete()
            presenter.view.setDisableScreenError()
        }
    }

    override fun onApiError() {
        super.onApiError()
        // Only loading ends here; no error state is shown.
        presenter.view.setLoadingComplete()
    }
}
