/*
 * Declares the two sides of the comments screen: what the presenter may ask of the view, and what
 * the view may ask of the presenter. The view side covers loading and error states, setup for
 * feed, discussion or locked mode, list delivery and scroll queries. The presenter side covers
 * paging, periodic reloading, replies, deletion, moderation, blocking and trending notifications.
 * Because Presenter also extends AddEditCommentFragment.Callback, results from the add and edit
 * comment form reach the same presenter.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentRepliesView
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion

interface CommentsContract {

    interface View : BaseApiView {
        fun setComments(sortedComments: ArrayList<Any>)
        fun setContentLoading()
        fun setLoadingComplete()
        fun setError()
        fun setDisableScreenError()
        fun addComment(itemId: Int, parentId: Int)
        fun getModelId(): Int
        fun setupFeedMode(feed: Feed)
        fun setupDiscussionMode(discussion: Discussion)
        fun setupLockedMode()
        fun isLiveCommentsPost(): Boolean
        fun onFeedUpdated(feed: Feed)
        fun scrollToBottom()
        fun toggleAllCommentsContainerVisibility(isVisible: Boolean)
        fun onCommentEdited(comment: Comment)
        fun exitScreen()
        fun isScrolledToBottom(): Boolean
    }

    interface Presenter : BasePresenter<View>, AddEditCommentFragment.Callback {
        fun getInitialComments()
        fun getNextPageComments()
        fun loadCommentsPeriodically()
        fun getView(): BaseApiView
        fun deleteComment(comment: Comment)
        fun addComment(itemId: Int, parentId: Int)
        fun getSingleFeed(feedId: Int, commentId: Int?, parentCommentId: Int?)
        fun getSingleDiscussion(discussionId: Int, commentId: Int?, parentCommentId: Int?)
        /**
         * Receives the reply-group view itself rather than an id, so the presenter works with that
         * row directly.
         */
        fun getReplies(commentRepliesView: CommentRepliesView)
        fun userCanModeratePost(topicId: Int?): Boolean
        fun modLockDiscussion(discussion: Discussion)
        fun modDeleteDiscussion(discussion: Discussion)
        fun modDeleteComment(comment: Comment)
        fun deleteDiscussion(discussion: Discussion)
        fun deleteFeed(feed: Feed)
        fun blurFeed(feed: Feed)
        fun blockUser(blockUserId: Int)
        fun sendTrendingNotification(feed: Feed)
        fun sendTrendingNotification(discussion: Discussion)
        fun onModDeletePost(feed: Feed)
        fun onModLockPost(feed: Feed)
    }
}
