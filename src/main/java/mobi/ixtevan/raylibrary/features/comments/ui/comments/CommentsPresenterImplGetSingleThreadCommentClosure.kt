/*
 * Adds a single fetched comment thread to the presenter's shared formattedComments list. It then
 * pushes the whole list to the view and shows the all-comments container.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils

class CommentsPresenterImplGetSingleThreadCommentClosure(private val presenter: CommentsPresenterImpl, view: CommentsContract.View) : SingleApiWrapper<Comment>(view) {
    override fun onApiSuccess(comment: Comment) {
        val comments = listOf(comment)
        // Drops comments already shown. A null result falls back to the unfiltered one-item list.
        var finalComments = presenter.removeAlreadyAddedComments(comments)
        if (finalComments == null) finalComments = comments
        // The thread is flattened and appended, so earlier entries stay ahead of it.
        presenter.formattedComments.addAll(CommentsUtils.flattenThreadedComments(presenter.context, finalComments, 0))
        presenter.view.setComments(presenter.formattedComments)
        presenter.view.toggleAllCommentsContainerVisibility(true)
        presenter.view.setLoadingComplete()
    }

    override fun onApiError() {
        super.onApiError()
        presenter.view.setLoadingComplete()
    }
}
