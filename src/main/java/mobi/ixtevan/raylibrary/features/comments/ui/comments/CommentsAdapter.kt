/*
 * Feeds a RecyclerView with a mixed list of single comments and reply-group rows. All items live
 * in one untyped list. getItemViewType maps each item to a row type by its runtime class,
 * onCreateViewHolder builds the matching custom view, and onBindViewHolder casts the item back and
 * gives it the presenter and the screen flags. setComments swaps the whole list and lets DiffUtil
 * dispatch the changes, while updateComment replaces one comment in place by id.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentRepliesView
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentView
import mobi.ixtevan.raylibrary.features.comments.utils.CommentsDiffUtil
import mobi.ixtevan.raylibrary.utils.S

class CommentsAdapter(
    private val presenter: CommentsContract.Presenter,
    private val commentsCallback: CommentView.Callback,
    var isPostLocked: Boolean,
    var hideReplyButton: Boolean = false,
    private val userCanModeratePost: Boolean = false,
    private val isFeedMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typeComment: Int = 1
    private val typeCommentReplies: Int = 2

    /**
     * Read once when the adapter is built and passed unchanged to every comment row bound
     * afterwards.
     */
    private val currentUser = S.prefs.userProfile
    /**
     * Anything that is not a CommentReplies is taken as a Comment, so an item of any other type
     * would throw ClassCastException in onBindViewHolder.
     */
    private val dataSet: ArrayList<Any> = arrayListOf()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is CommentReplies -> typeCommentReplies
            else -> typeComment
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeCommentReplies)
            CommentRepliesViewHolder(CommentRepliesView(parent.context))
        else
            CommentViewHolder(CommentView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentRepliesViewHolder) {
            holder.repliesView.setContent(presenter, dataSet[position] as CommentReplies)

        } else {
            (holder as CommentViewHolder).commentView.setContent(
                presenter,
                dataSet[position] as Comment,
                commentsCallback,
                currentUser,
                isPostLocked,
                hideReplyButton,
                userCanModeratePost,
                isFeedMode
            )
        }
    }

    class CommentViewHolder(val commentView: CommentView) : RecyclerView.ViewHolder(commentView)
    class CommentRepliesViewHolder(val repliesView: CommentRepliesView) : RecyclerView.ViewHolder(repliesView)


    fun setComments(newDataSet: List<Any>) {
        /**
         * The diff has to run before clearing, because the callback is given this same list
         * object; clearing first would diff against an empty list.
         */
        val diffResult = DiffUtil.calculateDiff(CommentsDiffUtil(this.dataSet, newDataSet))
        this.dataSet.clear()
        this.dataSet.addAll(newDataSet)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateComment(updatedComment: Comment) {
        // Only the first Comment with a matching id is replaced; with no match the list and rows
        // stay as they are.
        for ((index, any) in dataSet.withIndex()) {
            if (any is Comment && any.id == updatedComment.id) {
                this.dataSet[index] = updatedComment
                notifyItemChanged(index)
                break
            }
        }
    }
}
