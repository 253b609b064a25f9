/*
 * Loads a paged list of discussions that can be filtered by topic, and runs delete, block, lock
 * and trending-notification actions on single discussions. On start, the view is reset and the
 * topic filter is cleared, then the first discussions page and the topic list are requested;
 * scrolling to the bottom requests more through the same path. Every request is added to one
 * CompositeDisposable, which is cleared when the view stops, so callbacks from pending requests no
 * longer reach the view. Single-item actions share a full-screen loading state that hides the
 * topics and the add-discussion control until the request succeeds or fails.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.pagination.PaginationContract
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.data.api.apiwrappers.PaginationSingleApiWrapper
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUserResponse
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionTopicsResponse
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionsResponse
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository
import mobi.ixtevan.raylibrary.utils.PostsEvents

class DiscussionsPresenterImpl @Inject
constructor(
        private val repo: DiscussionsRepository,
        private val disposable: CompositeDisposable,
        private val blockUserRepo: BlockUsersRepository,
        private val moderationRepo: ModerationRepository
) : DiscussionsContract.Presenter() {

    // Assigned only in onViewAttached; any method here that touches the view before then throws
    // UninitializedPropertyAccessException.
    private lateinit var view: DiscussionsContract.View

    // A null value sends no topic filter with the discussions request. It is reset on every start
    // and replaced by filterDiscussionsByTopic.
    private var topicIdFilter: Int? = null

    override fun onViewAttached(view: DiscussionsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        super.onViewStarted()
        // Loading is shown and old topics are removed before either request starts, so stale
        // content is not displayed while both load.
        view.setContentLoading()
        view.clearTopics()
        topicIdFilter = null
        getDiscussions()
        getTopics()
    }

    override fun onViewStopped() {
        // clear disposes the pending subscriptions but keeps the container usable, so the next
        // onViewStarted can add new requests to it.
        disposable.clear()
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // The base handler runs first, then the next page is requested with whatever paging values
        // it leaves in place.
        getDiscussions()
    }


    private fun getDiscussions() {
        // Any audio that is playing is paused before the list content changes.
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        // The request combines the paging values and topic filter held here with the sorting mode
        // and date range read from the view at call time.
        disposable.add(repo.getDiscussions(pageNumber, endingTime, topicIdFilter, view.sortingMode, view.selectedDateRange)
                .subscribeWith(
                        DiscussionsPaginationWrapper(
                                view, this,
                                object : PaginationSingleApiWrapper.Callback {
                                    override fun onApiSuccess() {
                                        // Topics become visible again only after a page loads
                                        // successfully. A failed page leaves them in whatever
                                        // state the caller set.
                                        view.toggleTopicsVisibility(true)
                                    }
                                }
                        )
                )
        )
    }

    private fun getTopics() {
        // Topics are always requested as page 1 with the current search query, so only the first
        // page of topics is shown.
        disposable.add(repo.getTopics(searchQuery, 1)
                .subscribeWith(object : SingleApiWrapper<GetDiscussionTopicsResponse>(view) {
                    override fun onApiSuccess(response: GetDiscussionTopicsResponse) {
                        view.displayTopics(response.items)
                    }
                })
        )
    }

    override fun refreshDiscussions() {
        // Paging is reset before the fetch so the refresh starts again from the first page. The
        // topics stay hidden until the callback at onApiSuccess shows them.
        setupPagination()
        view.toggleTopicsVisibility(false)
        view.setContentLoading()
        getDiscussions()
    }

    override fun filterDiscussionsByTopic(topicId: Int?) {
        // The filter is stored after paging is reset and before the fetch, so the new first page
        // already uses it. Passing null removes the filter.
        setupPagination()
        topicIdFilter = topicId
        view.setContentLoading()
        getDiscussions()
    }

    override fun deletedDiscussion(discussion: Discussion) {
        showFullscreenLoader()
        disposable.add(
                repo.deleteDiscussion(discussion.id)
                        .subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
                            override fun onApiSuccess(response: SuccessResponse) {
                                // The list is not changed here; a confirmed deletion is broadcast
                                // through PostsEvents by id. A false flag only shows a retry
                                // message.
                                if (response.success) {
                                    PostsEvents.notifyDiscussionDeleted(discussion.id)
                                } else {
                                    view.showMessage(R.string.error_again)
                                }
                                // The loader is hidden on both the success and the failure flag,
                                // and on errors below, so the screen never stays blocked.
                                hideFullscreenLoader()
                            }

                            override fun onApiError() {
                                super.onApiError()
                                hideFullscreenLoader()
                            }
                        })
        )
    }

    override fun blockUser(blockUserId: Int) {
        showFullscreenLoader()
        disposable.add(
                blockUserRepo.blockUser(blockUserId)
                        .subscribeWith(object : SingleApiWrapper<BlockUserResponse>(view) {
                            override fun onApiSuccess(response: BlockUserResponse) {
                                // Success is judged by the returned blockedUserId being non-empty
                                // rather than by a flag, so an empty or null id counts as failure.
                                if (!response.blockedUserId.isNullOrEmpty()) {
                                    view.showMessage(R.string.user_blocked_successfully)
                                } else {
                                    view.showMessage(R.string.failed_to_block_user)
                                }
                                hideFullscreenLoader()
                            }

                            override fun onApiError() {
                                super.onApiError()
                                hideFullscreenLoader()
                                // The error path shows the same failure message as an empty id,
                                // after the wrapper's default error handling.
                                view.showMessage(R.string.failed_to_block_user)
                            }
                        })
        )
    }

    override fun modDeleteDiscussion(discussion: Discussion) {
        showFullscreenLoader()
        // This follows the same flow as deletedDiscussion but goes through the moderation
        // repository's delete call.
        disposable.add(moderationRepo.deletePost(discussion.id)
                .subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
                    override fun onApiSuccess(response: SuccessResponse) {
                        if (response.success) {
                            PostsEvents.notifyDiscussionDeleted(discussion.id)
                        } else {
                            view.showMessage(R.string.error_again)
                        }
                        hideFullscreenLoader()
                    }

                    override fun onApiError() {
                        super.onApiError()
                        hideFullscreenLoader()
                    }
                })
        )
    }

    override fun modLockDiscussion(discussion: Discussion) {
        showFullscreenLoader()
        disposable.add(moderationRepo.lockPost(discussion.id)
                .subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
                    override fun onApiSuccess(response: SuccessResponse) {
                        if (response.success) {
                            // The passed Discussion is changed only after the server confirms, and
                            // then broadcast as updated, so listeners see the new locked state.
                            discussion.locked = true
                            PostsEvents.notifyDiscussionUpdated(discussion)
                        } else {
                            view.showMessage(R.string.error_again)
                        }
                        hideFullscreenLoader()
                    }

                    override fun onApiError() {
                        super.onApiError()
                        hideFullscreenLoader()
                    }
                })
        )
    }

    override fun sendTrendingNotification(discussion: Discussion) {
        showFullscreenLoader()
        disposable.add(moderationRepo.sendTrendingNotification(discussion.id)
                .subscribeWith(object : SingleApiWrapper<SuccessResponse>(view) {
                    override fun onApiSuccess(response: SuccessResponse) {
                        if (response.success) {
                            // The flag is set on the shared Discussion object before broadcasting,
                            // which marks the notification as sent for anyone holding that
                            // instance.
                            discussion.trendingNotificationSent = true
                            PostsEvents.notifyDiscussionUpdated(discussion)
                        } else {
                            view.showMessage(R.string.error_again)
                        }
                        hideFullscreenLoader()
                    }

                    override fun onApiError() {
                        super.onApiError()
                        hideFullscreenLoader()
                    }
                })
        )

    }

    // This opens the state that hideFullscreenLoader closes. Each action calls it once before the
    // request and the matching hide once in every callback.
    private fun showFullscreenLoader() {
        view.setContentLoading()
        view.toggleTopicsVisibility(false)
        view.toggleAddDiscussionVisibility(false)
    }

    private fun hideFullscreenLoader() {
        view.setLoadingComplete()
        view.toggleTopicsVisibility(true)
        view.toggleAddDiscussionVisibility(true)
    }


    // Puts livestreams ahead of the regular items before handing the page to the presenter
    class DiscussionsPaginationWrapper constructor(
            view: PaginationContract.View,
            presenter: DiscussionsPresenterImpl,
            apiCallback: PaginationSingleApiWrapper.Callback
    ) : PaginationSingleApiWrapper<GetDiscussionsResponse>(view, presenter, apiCallback) {

        /**
         * This builds a new list with livestreams first (nulls dropped), then the regular items.
         * For example, 2 livestreams and 10 items give 12 entries, with the livestreams at
         * positions 0 and 1.
         */
        override fun onApiSuccess(response: GetDiscussionsResponse) {
            val allPosts = ArrayList<Discussion>()
            if (!response.getLivestreams().isNullOrEmpty()) {
                allPosts.addAll(response.getLivestreams()!!.filterNotNull())
            }
            allPosts.addAll(response.items)
            // The combined list is handed to the presenter's shared page handling through the weak
            // references, and only then is the optional success callback run.
            presenterWeakRef.get()!!.handleResponse(viewWeakRef.get()!!, response, allPosts)
            callbackWeakRef?.get()?.onApiSuccess()
        }

    }

}
