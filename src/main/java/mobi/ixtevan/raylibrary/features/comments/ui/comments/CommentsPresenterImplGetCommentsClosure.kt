/*
 * Merges a page of fetched comments into the presenter's flat formattedComments list. Comments
 * that were already added are filtered out first. Without a parentId the page goes to
 * addTopLevelComments; with one, the replies are flattened to the current depth and spliced in
 * below their parent, followed by a new view-more-replies row for the next page. The whole list is
 * then pushed to the view, scrolling to the bottom on live-comment posts.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.comments.api.GetCommentsResponse
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentRepliesView
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils

class CommentsPresenterImplGetCommentsClosure(private val presenter: CommentsPresenterImpl,
                            private val parentId: Int?,
                            private val pageNumber: Int,
                            private val currentCommentDepth: Int,
                            private val commentRepliesView: CommentRepliesView?,
                            view: CommentsContract.View
):
    SingleApiWrapper<GetCommentsResponse>(
    view as BaseApiView) {

    override fun onApiSuccess(response: GetCommentsResponse) {
        // A null result leaves the received items as they are; a list replaces them, so the nested
        // replies and the flattened rows both use the filtered set.
        presenter.removeAlreadyAddedComments(response.items)?.let {
            response.items = it
        }
        if (parentId != null) {
            val flattenedThreadedComments = CommentsUtils.flattenThreadedComments(presenter.context, response.items, currentCommentDepth)

            // in case no visible reply comments were received
            if (flattenedThreadedComments.isEmpty()) return

            // If the parent is no longer in the list, the received replies are not shown.
            val commentIndex = presenter.formattedComments.indexOfFirst { it is Comment && it.id == parentId.toLong() }
            if (commentIndex < 0) return
            val parentComment = presenter.formattedComments[commentIndex] as Comment

            // if no replies were preloaded
            if ((parentComment.comments?.size ?: 0) == 0) {
                // With no preloaded replies, the entry right after the parent is dropped and the
                // page takes its place. For example, with the parent at 4 and 3 flattened rows,
                // index 5 is removed, the rows fill 5 to 7 and the view-more row for pageNumber +
                // 1 goes at 8.
                presenter.formattedComments.removeAt(commentIndex + 1)

                parentComment.comments = ArrayList()
                parentComment.comments?.addAll(response.items)
                presenter.formattedComments.addAll(commentIndex + 1, flattenedThreadedComments)

                CommentsUtils.addViewMoreRepliesView(presenter.context, parentComment, presenter.formattedComments, commentIndex + flattenedThreadedComments.size + 1, pageNumber + 1)
            } else {
                // Otherwise the parent's existing view-more row is replaced in place. For example,
                // with that row at 9 and 3 new rows, the rows fill 9 to 11 and the new view-more
                // row goes at 12.
                val viewMoreRepliesViewIndex = presenter.formattedComments.indexOfFirst { it is CommentReplies && it.parentId == parentId }.coerceAtLeast(0)
                presenter.formattedComments.removeAt(viewMoreRepliesViewIndex)

                parentComment.comments?.addAll(response.items)
                presenter.formattedComments.addAll(viewMoreRepliesViewIndex, flattenedThreadedComments)
                CommentsUtils.addViewMoreRepliesView(presenter.context, parentComment, presenter.formattedComments, viewMoreRepliesViewIndex + flattenedThreadedComments.size, pageNumber + 1)
            }
        } else {
            presenter.addTopLevelComments(response, pageNumber)
            presenter.view.setLoadingComplete()
        }
        presenter.view.setComments(presenter.formattedComments)
        if (presenter.view.isLiveCommentsPost()) {
            presenter.view.scrollToBottom()
        }
    }

    /**
     * A reply request resets its own CommentRepliesView, while a top-level request shows the
     * screen-wide error.
     */
    override fun onApiError() {
        super.onApiError()
        if (commentRepliesView != null) {
            commentRepliesView.setupInitialState()
        } else {
            presenter.view.setError()
        }
    }
}
