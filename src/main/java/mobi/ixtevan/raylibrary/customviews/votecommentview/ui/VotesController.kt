/*
 * Holds one item's vote state and score and applies each up or down click to them at once. It then
 * sends the new vote to the server. setUpController must run before any click, because it sets the
 * lateinit apiView used by the request callback and seeds the state from the user's vote. On
 * success the server's score replaces the local one. On error, the score and state from before the
 * click are restored. Every change is also written into the held Discussion, Comment or Feed
 * model.
 */
package mobi.ixtevan.raylibrary.customviews.votecommentview.ui

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.UpdateVoteResponse
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.VotesService
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.utils.PostsEvents

class VotesController(val view: VoteCommentView) {

    enum class STATE(val value: Int) {
        UP_VOTED(1), NEUTRAL(0), DOWN_VOTED(-1);

        companion object {
            /**
             * Any positive value maps to UP_VOTED and any negative one to DOWN_VOTED, so a stored
             * vote of 3 shows as up-voted and is later sent as 1.
             */
            fun fromInt(value: Int) = when (value) {
                in 1..Int.MAX_VALUE -> UP_VOTED
                0 -> NEUTRAL
                else -> DOWN_VOTED
            }
        }
    }

    private lateinit var apiView: BaseApiView
    private var model: Any? = null
    private var modelId: Int = -1
    private var commentId: Int? = null
    private var score: Int = 0
    private var state: STATE = STATE.NEUTRAL
    private var notifyVotesChanges: Boolean = false
    private var isPostLocked: Boolean = false

    fun setUpController(
        apiView: BaseApiView,
        model: Any,
        modelId: Int,
        commentId: Int?,
        score: Int,
        userVote: UserVote?,
        notifyVotesChanges: Boolean,
        isPostLocked: Boolean
    ) {
        this.apiView = apiView
        this.model = model
        this.modelId = modelId
        this.commentId = commentId
        this.score = score
        this.notifyVotesChanges = notifyVotesChanges
        this.isPostLocked = isPostLocked
        // A missing user vote counts as no vote.
        state = when (userVote) {
            null -> STATE.NEUTRAL
            else -> STATE.fromInt(userVote.vote)
        }
        view.setVotesCount(score)
        view.updateUiState(state)
    }

    fun onVoteUpClicked() {
        // A locked item ignores clicks entirely: no UI change, no model write, no request.
        if (isPostLocked) return
        val oldState = state
        // Kept so onApiError can roll back to the pre-click values.
        val oldScore = score
        when (state) {
            STATE.UP_VOTED -> {
                score--
                state = STATE.NEUTRAL
            }
            STATE.NEUTRAL -> {
                score++
                state = STATE.UP_VOTED
            }
            STATE.DOWN_VOTED -> {
                // Switching from a down vote to an up vote removes the -1 and adds +1, so a score
                // of 5 becomes 7.
                score += 2
                state = STATE.UP_VOTED
            }
        }
        callUpdateVoteApi(oldState, oldScore)
    }

    fun onVoteDownClicked() {
        if (isPostLocked) return
        val oldState = state
        val oldScore = score
        when (state) {
            STATE.UP_VOTED -> {
                // Mirror of the up case: an up-voted score of 7 drops to 5 when switched to a down
                // vote.
                score -= 2
                state = STATE.DOWN_VOTED
            }
            STATE.NEUTRAL -> {
                score--
                state = STATE.DOWN_VOTED
            }
            STATE.DOWN_VOTED -> {
                score++
                state = STATE.NEUTRAL
            }
        }
        callUpdateVoteApi(oldState, oldScore)
    }

    private fun callUpdateVoteApi(oldState: STATE, oldScore: Int) {
        view.updateUiState(state)
        view.setVotesCount(score)

        // Looked up through the application context because the controller is built with a plain
        // constructor, not injected.
        val entryPoint = EntryPointAccessors.fromApplication(
            view.context,
            VotesServiceEntryPoint::class.java
        )

        // optimistically update model before server responds
        updateModel()

        // Sends 1, 0 or -1 for the new state; commentId is passed as held and may be null.
        entryPoint.votesService().updateVote(modelId, state.value, commentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleApiWrapper<UpdateVoteResponse>(apiView) {
                override fun onApiSuccess(response: UpdateVoteResponse) {
                    // Only the score is taken from the server; the local state stays as clicked.
                    score = response.score
                    view.setVotesCount(score)
                    updateModel()
                    dispose()
                }

                override fun onApiError() {
                    super.onApiError()
                    // Undoes the optimistic change in the fields, the model and the UI.
                    score = oldScore
                    state = oldState
                    updateModel()
                    view.updateUiState(state)
                    view.setVotesCount(score)
                    dispose()
                }
            })
    }

    // Writes the current score and vote back into the held model
    private fun updateModel() {
        val userVote = UserVote(state.value)
        // Models of any other type are left unchanged, and Comment updates are never broadcast,
        // whatever notifyVotesChanges says.
        when (model) {
            is Discussion -> {
                (model as Discussion).score = score
                (model as Discussion).userVote = userVote
                if(notifyVotesChanges) {
                    PostsEvents.notifyDiscussionUpdated(model as Discussion)
                }
            }
            is Comment -> {
                (model as Comment).score = score
                (model as Comment).userVote = userVote
            }
            is Feed -> {
                (model as Feed).score = score
                (model as Feed).userVote = userVote
                if(notifyVotesChanges) {
                    PostsEvents.notifyFeedUpdated(model as Feed)
                }
            }
            else -> {}
        }
    }

    /**
     * Lets the controller reach the singleton VotesService from Hilt without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface VotesServiceEntryPoint {
        fun votesService(): VotesService
    }
}
