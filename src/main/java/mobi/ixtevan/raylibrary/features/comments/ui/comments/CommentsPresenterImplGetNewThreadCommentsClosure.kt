/*
 * Prepends newly arrived thread comments, flattened from depth 0, to the top of the presenter's
 * list and refreshes the view. If removeAlreadyAddedComments returns null, nothing changes.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils

class CommentsPresenterImplGetNewThreadCommentsClosure(private val presenter: CommentsPresenterImpl,
                                     view: CommentsContract.View
):
    SingleApiWrapper<List<Comment>>(
    view as BaseApiView) {

    override fun onApiSuccess(response: List<Comment>) {
        presenter.removeAlreadyAddedComments(response)?.let {
            val comments = CommentsUtils.flattenThreadedComments(presenter.context, it, 0)
            presenter.formattedComments.addAll(0, comments)
            // Read before setComments so the check reflects where the user was before the update;
            // only a user who was already at the bottom is scrolled down.
            val scrolledToBottom = presenter.view.isScrolledToBottom()
            presenter.view.setComments(presenter.formattedComments)
            if (scrolledToBottom) {
                presenter.view.scrollToBottom()
            }
        }
    }
}
