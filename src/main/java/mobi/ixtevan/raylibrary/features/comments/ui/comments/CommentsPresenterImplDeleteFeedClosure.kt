/*
 * Callback for a deleted feed. Any ApiResponse, whatever its content, announces the feed id
 * through PostsEvents and closes the comments screen.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse
import mobi.ixtevan.raylibrary.utils.PostsEvents

class CommentsPresenterImplDeleteFeedClosure(private val feed: Feed,
                       private val presenter: CommentsPresenterImpl):
    (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        PostsEvents.notifyFeedDeleted(feed.id)
        presenter.view.exitScreen()
    }
}
