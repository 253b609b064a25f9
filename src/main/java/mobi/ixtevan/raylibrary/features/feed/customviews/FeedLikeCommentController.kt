/*
 * Keeps one feed item's like state and like count in step between the view, the Feed object and
 * the votes API. setupController must run before anything else, because it fills the lateinit
 * apiView and feed and pushes the first like and comment state to the view. onLikeClicked flips
 * the like locally, writes it into the feed, and refreshes the view before the request runs. The
 * server reply then either sets the final score or restores the saved values. Each write to the
 * feed is broadcast through PostsEvents only when notifyVotesChanges is set.
 */
package mobi.ixtevan.raylibrary.features.feed.customviews

import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.UpdateVoteResponse
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VotesController
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.utils.PostsEvents

class FeedLikeCommentController(val view: FeedLikeCommentView) {

    /**
     * Both lateinit fields are set only in setupController, so calling onLikeClicked first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiView: BaseApiView
    private lateinit var feed: Feed
    private var notifyVotesChanges = false
    private var isPostLocked = false
    private var isLikedByUser = false
    private var commentsCount = 0
    private var likesCount = 0

    /**
     * Resolved once, when the controller is built, from the application context; a votes service
     * is fetched from it on each request.
     */
    val entryPoint: VotesController.VotesServiceEntryPoint = EntryPointAccessors.fromApplication(
            App.mContext, VotesController.VotesServiceEntryPoint::class.java)

    fun setupController(
            apiView: BaseApiView,
            feed: Feed,
            notifyVotesChanges: Boolean,
            isPostLocked: Boolean
    ) {
        this.apiView = apiView
        this.feed = feed
        this.notifyVotesChanges = notifyVotesChanges
        this.isPostLocked = isPostLocked

        likesCount = feed.score
        isLikedByUser = isFeedLikedByUser()
        view.updateLikeUiState(isLikedByUser, likesCount)

        commentsCount = feed.childrenCount
        view.updateCommentsUiState(commentsCount)
    }

    /**
     * Only a positive vote counts as liked; a missing vote, zero or a negative vote all count as
     * not liked.
     */
    private fun isFeedLikedByUser(): Boolean {
        return if (feed.userVote == null) {
            false
        } else {
            feed.userVote!!.vote > 0
        }

    }

    /**
     * Example: with score 10 and not liked, the view shows liked with 11 at once, and 10 and not
     * liked are kept for rollback.
     */
    fun onLikeClicked() {
        val oldStateIsLiked = isLikedByUser
        val oldStateLikesCount = likesCount

        isLikedByUser = !isLikedByUser

        if (isLikedByUser) {
            likesCount++
        } else {
            likesCount--
        }

        updateFeed()

        view.updateLikeUiState(isLikedByUser, likesCount)

        callUpdateVoteApi(oldStateIsLiked, oldStateLikesCount)
    }

    // The UI is updated optimistically; on error the previous state is restored.
    private fun callUpdateVoteApi(
            oldStateIsLiked: Boolean, oldStateLikesCount: Int
    ) {
        val service = entryPoint.votesService()
        val single = service.updateVote(
                feed.id, if (isLikedByUser) {
            1
        } else {
            0
        }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        single.subscribeWith(object : SingleApiWrapper<UpdateVoteResponse>(apiView) {
            override fun onApiSuccess(response: UpdateVoteResponse) {
                // The server score wins over the local guess, so a local 11 becomes 12 if the
                // server returns 12.
                likesCount = response.score
                updateFeed()
                view.updateLikeUiState(isLikedByUser, likesCount)
                this.dispose()
            }

            override fun onApiError() {
                super.onApiError()
                // Restores the values captured before the toggle, then rewrites the feed so any
                // listeners also see the rollback.
                likesCount = oldStateLikesCount
                isLikedByUser = oldStateIsLiked
                updateFeed()
                view.updateLikeUiState(isLikedByUser, likesCount)
                this.dispose()
            }
        })
    }

    /**
     * Mirrors the controller state into the shared Feed object, rebuilding userVote as 1 or 0 to
     * match isLikedByUser.
     */
    private fun updateFeed() {
        feed.score = likesCount
        feed.userVote = UserVote(
                if (isLikedByUser) {
                    1
                } else {
                    0
                }
        )
        if (notifyVotesChanges) {
            PostsEvents.notifyFeedUpdated(feed)
        }
    }
}
