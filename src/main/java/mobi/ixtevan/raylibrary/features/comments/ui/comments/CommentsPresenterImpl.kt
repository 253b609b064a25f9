package mobi.ixtevan.raylibrary.features.comments.ui.comments

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository
import mobi.ixtevan.raylibrary.features.comments.api.GetCommentsResponse
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentRepliesView
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsUtils
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository
import mobi.ixtevan.raylibrary.features.moderation.utils.ModerationUtils
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper

/**
 * Presenter of the comments screen of a feed post or a discussion. It keeps the flattened list
 * shown by the screen (comments, their loaded replies and the "more" rows) in formattedComments;
 * every request's result is handled by one of the CommentsPresenterImpl*Closure classes, which
 * edit that list and push it to the view.
 */
class CommentsPresenterImpl @Inject constructor(
    val context: Context,
    private val repo: CommentsRepository,
    private val disposable: CompositeDisposable,
    private val recentsRepo: RecentsRepository,
    private val discussionsRepo: DiscussionsRepository,
    private val blockUserRepo: BlockUsersRepository,
    private val moderationRepo: ModerationRepository
) : CommentsContract.Presenter {

    /**
     * Renamed on the JVM so it does not clash with getView(), which hands the same view out as a
     * BaseApiView.
     */
    @get:JvmName("getCommentsView")
    lateinit var view: CommentsContract.View

    /**
     * Rows in display order: Comment items at their depth, followed by their replies, and
     * CommentReplies rows that load more replies (or, with a null parent, more comments).
     */
    val formattedComments: ArrayList<Any> = arrayListOf()

    private var hasMore = false
    private var currentPage = 1
    /**
     * Epoch seconds of the last comments fetch; new live comments are asked for from this time.
     */
    private var lastFetchedTime: Long = 0
    private var periodicLoading: Disposable? = null

    override fun onViewAttached(view: CommentsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
    }

    override fun onViewStopped() {
        stopPeriodicLoading()
        disposable.clear()
    }

    override fun getView(): BaseApiView = view

    override fun getInitialComments() {
        currentPage = 1
        hasMore = false
        formattedComments.clear()
        view.toggleAllCommentsContainerVisibility(false)
        view.setContentLoading()
        loadTopLevelComments(1, null)
    }

    override fun getNextPageComments() {
        if (hasMore) {
            loadTopLevelComments(currentPage + 1, null)
        }
    }

    private fun loadTopLevelComments(page: Int, commentRepliesView: CommentRepliesView?) {
        lastFetchedTime = DateTimeHelper.getCurrentTimestampSec()
        disposable.add(
            repo.getComments(
                itemId = view.getModelId(),
                depth = COMMENTS_DEPTH,
                page = page,
                parentId = null,
                perPage = COMMENTS_PER_PAGE
            ).subscribeWith(
                CommentsPresenterImplGetCommentsClosure(this, null, page, 0, commentRepliesView, view)
            )
        )
    }

    /**
     * Appends one page of top-level comments with their preloaded replies, and a trailing "more"
     * row when the server has further pages.
     */
    fun addTopLevelComments(response: GetCommentsResponse, pageNumber: Int) {
        currentPage = pageNumber
        hasMore = response.hasMore
        formattedComments.removeAll { it is CommentReplies && it.parentId == null }
        formattedComments.addAll(CommentsUtils.flattenThreadedComments(context, response.items, 0))
        if (hasMore) {
            formattedComments.add(
                CommentReplies(null, context.getString(R.string.more), pageNumber + 1, 0)
            )
        }
    }

    /**
     * Keeps only the comments whose id is not in the list yet. Returns null when there is no list
     * to filter (Gson leaves a missing array null).
     */
    fun removeAlreadyAddedComments(comments: List<Comment>?): List<Comment>? {
        if (comments == null) return null
        val addedIds = formattedComments.filterIsInstance<Comment>().map { it.id }.toHashSet()
        return comments.filter { !addedIds.contains(it.id) }
    }

    /**
     * Asks for the comments added since the last fetch every few seconds, for live posts.
     */
    override fun loadCommentsPeriodically() {
        stopPeriodicLoading()
        periodicLoading = Observable.interval(
            PERIODIC_LOADING_SECONDS, PERIODIC_LOADING_SECONDS, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getNewThreadComments() }
        disposable.add(periodicLoading!!)
    }

    private fun stopPeriodicLoading() {
        periodicLoading?.let {
            disposable.remove(it)
        }
        periodicLoading = null
    }

    private fun getNewThreadComments() {
        val from = lastFetchedTime
        lastFetchedTime = DateTimeHelper.getCurrentTimestampSec()
        disposable.add(
            repo.getNewThreadComment(view.getModelId(), from.toString())
                .subscribeWith(CommentsPresenterImplGetNewThreadCommentsClosure(this, view))
        )
    }

    override fun deleteComment(comment: Comment) {
        view.setContentLoading()
        disposable.add(
            repo.deleteComment(comment.id)
                .subscribeWith(CommentsPresenterImplDeleteCommentClosure(this, comment, view))
        )
    }

    /**
     * Opens the add comment screen for a reply; the result comes back in onCommentAdded.
     */
    override fun addComment(itemId: Int, parentId: Int) {
        view.addComment(itemId, parentId)
    }

    override fun onCommentAdded(comment: Comment, parentId: Int) {
        if (parentId > 0) {
            val parentIndex = formattedComments.indexOfFirst { it is Comment && it.id == parentId.toLong() }
            if (parentIndex >= 0) {
                val parent = formattedComments[parentIndex] as Comment
                comment.depth = parent.depth + 1
                parent.childrenCount = parent.childrenCount + 1
                if (parent.comments == null) parent.comments = ArrayList()
                parent.comments?.add(comment)
                formattedComments.add(parentIndex + 1, comment)
            } else {
                comment.depth = 0
                formattedComments.add(0, comment)
            }
        } else {
            comment.depth = 0
            formattedComments.add(0, comment)
        }
        view.setComments(formattedComments)
        if (view.isLiveCommentsPost()) {
            view.scrollToBottom()
        }
    }

    override fun onCommentEdited(comment: Comment) {
        val index = formattedComments.indexOfFirst { it is Comment && it.id == comment.id }
        if (index >= 0) {
            val old = formattedComments[index] as Comment
            // The edit answer carries the comment alone: keep its place in the thread.
            comment.depth = old.depth
            if (comment.comments == null) comment.comments = old.comments
            formattedComments[index] = comment
        }
        view.onCommentEdited(comment)
    }

    override fun getSingleFeed(feedId: Int, commentId: Int?, parentCommentId: Int?) {
        view.setContentLoading()
        disposable.add(
            recentsRepo.getSingleFeed(feedId).subscribeWith(
                CommentsPresenterImplGetSingleFeedClosure(this, commentId, feedId, parentCommentId, view)
            )
        )
    }

    override fun getSingleDiscussion(discussionId: Int, commentId: Int?, parentCommentId: Int?) {
        view.setContentLoading()
        disposable.add(
            discussionsRepo.getSingleDiscussion(discussionId).subscribeWith(
                CommentsPresenterImplGetSingleDiscussionClosure(this, commentId, discussionId, parentCommentId, view)
            )
        )
    }

    /**
     * Loads only the thread of one comment, as when a notification points at it; the "view all
     * comments" button then loads the rest.
     */
    fun getSingleThreadComment(modelId: Int, commentId: Int, parentCommentId: Int?) {
        formattedComments.clear()
        view.setContentLoading()
        disposable.add(
            repo.getSingleThreadComment(modelId, commentId, parentCommentId)
                .subscribeWith(CommentsPresenterImplGetSingleThreadCommentClosure(this, view))
        )
    }

    override fun getReplies(commentRepliesView: CommentRepliesView) {
        val commentReplies = commentRepliesView.commentReplies
        val parentId = commentReplies.parentId
        if (parentId == null) {
            // The "more" row after the last top-level comment loads the next page.
            loadTopLevelComments(commentReplies.pageNumber, commentRepliesView)
            return
        }
        disposable.add(
            repo.getComments(
                itemId = view.getModelId(),
                depth = COMMENTS_DEPTH,
                page = commentReplies.pageNumber,
                parentId = parentId,
                perPage = COMMENTS_PER_PAGE
            ).subscribeWith(
                CommentsPresenterImplGetCommentsClosure(
                    this, parentId, commentReplies.pageNumber, commentReplies.depth, commentRepliesView, view
                )
            )
        )
    }

    /**
     * Global moderators moderate every post; others only posts of their topics. Feed posts have
     * no topic.
     */
    override fun userCanModeratePost(topicId: Int?): Boolean {
        val settings = S.prefs.userProfile?.moderatorSettings ?: return false
        if (settings.isGlobalMod) return true
        return topicId != null && ModerationUtils.userCanModerateTopic(settings, topicId)
    }

    override fun modLockDiscussion(discussion: Discussion) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.lockPost(discussion.id)
                .subscribeWith(CommentsPresenterImplModLockDiscussionClosure(discussion, this, view))
        )
    }

    override fun modDeleteDiscussion(discussion: Discussion) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.deletePost(discussion.id)
                .subscribeWith(CommentsPresenterImplModDeleteDiscussionClosure(discussion, this, view))
        )
    }

    override fun modDeleteComment(comment: Comment) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.deleteComment(comment.itemId.toInt(), comment.id.toInt())
                .subscribeWith(CommentsPresenterImplModDeleteCommentClosure(this, comment, view))
        )
    }

    override fun deleteDiscussion(discussion: Discussion) {
        view.setContentLoading()
        disposable.add(
            discussionsRepo.deleteDiscussion(discussion.id)
                .subscribeWith(CommentsPresenterImplDeleteDiscussionClosure(discussion, this, view))
        )
    }

    override fun deleteFeed(feed: Feed) {
        view.setContentLoading()
        val onDeleted = CommentsPresenterImplDeleteFeedClosure(feed, this)
        disposable.add(
            recentsRepo.deleteFeed(feed.id).subscribe({ response ->
                view.setLoadingComplete()
                onDeleted(response)
            }, {
                view.setLoadingComplete()
                view.showMessage(R.string.failed_to_delete_post)
            })
        )
    }

    override fun blurFeed(feed: Feed) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.blurPost(feed.id)
                .subscribeWith(CommentsPresenterImplBlurFeedClosure(feed, this, view))
        )
    }

    override fun blockUser(blockUserId: Int) {
        view.setContentLoading()
        disposable.add(
            blockUserRepo.blockUser(blockUserId)
                .subscribeWith(CommentsPresenterImplBlockUserClosure(this, view))
        )
    }

    override fun sendTrendingNotification(feed: Feed) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.sendTrendingNotification(feed.id)
                .subscribeWith(CommentsPresenterImplSendTrendingNotificationClosure(feed, this, view))
        )
    }

    override fun sendTrendingNotification(discussion: Discussion) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.sendTrendingNotification(discussion.id)
                .subscribeWith(CommentsPresenterImplSendTrendingNotificationClosure2(discussion, this, view))
        )
    }

    override fun onModDeletePost(feed: Feed) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.deletePost(feed.id)
                .subscribeWith(CommentsPresenterImplOnModDeletePostClosure(this, feed, view))
        )
    }

    override fun onModLockPost(feed: Feed) {
        view.setContentLoading()
        disposable.add(
            moderationRepo.lockPost(feed.id)
                .subscribeWith(CommentsPresenterImplOnModLockPostClosure(feed, this, view))
        )
    }

    companion object {
        /**
         * Levels of replies the server nests under each fetched comment.
         */
        private const val COMMENTS_DEPTH = 2
        private const val COMMENTS_PER_PAGE = 10
        private const val PERIODIC_LOADING_SECONDS = 10L
    }
}
