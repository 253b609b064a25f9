/*
 * Helpers for a threaded comment screen: flattenThreadedComments turns a tree of comments into the
 * single flat list an adapter shows, setting each comment's nesting depth and adding a
 * more-replies row wherever a comment has children not yet loaded. The other helpers format what
 * those rows display: author names, short counts and a background color per depth.
 */
package mobi.ixtevan.raylibrary.features.comments.utils

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies
import mobi.ixtevan.raylibrary.`object`.chat.User

object CommentsUtils {

    const val SPACE_BETWEEN_THREAD_LEVELS = 42

    /**
     * Walks depth-first, so each comment is followed by its loaded descendants and then by its own
     * more-replies row. For example, a root with childrenCount 5 and two loaded replies yields the
     * root, both replies, then a row saying 3 more replies at depth 1. The depth is written into
     * each Comment, so the input tree is changed.
     */
    fun flattenThreadedComments(
            context: Context,
            comments: List<Comment>,
            depth: Int = 0
    ): ArrayList<Any> {
        val list = arrayListOf<Any>()
        for (comment in comments) {
            comment.depth = depth
            list.add(comment)
            if (!comment.comments.isNullOrEmpty()) {
                list.addAll(flattenThreadedComments(context, comment.comments!!, depth + 1))
            }
            addViewMoreRepliesView(context, comment, list)
        }
        return list
    }

    fun addViewMoreRepliesView(
            context: Context,
            comment: Comment,
            list: ArrayList<Any>,
            index: Int? = null,
            nextPageNumber: Int = 1
    ) {
        // Replies still on the server; zero or less means none are pending and no row is added.
        val repliesCount = comment.childrenCount - (comment.comments?.size ?: 0)
        if (repliesCount > 0) {
            val viewMoreRepliesObj = CommentReplies(
                    comment.id.toInt(),
                    if (repliesCount == 1)
                        context.getString(R.string.one_more_reply)
                    else
                        context.getString(R.string.v1_more_replies, repliesCount),
                    nextPageNumber,
                    comment.depth + 1
            )

            // With an index the row is inserted at that position in an existing list; without one
            // it is appended.
            index?.let {
                list.add(it, viewMoreRepliesObj)
            } ?: run {
                list.add(viewMoreRepliesObj)
            }
        }
    }

    fun getAuthorName(context: Context, userId: String): String {
        return getAuthorName(context, ContactsStore.getInstance().getContactByUID(userId))
    }

    fun getAuthorName(context: Context, authorUser: User?): String {
        authorUser?.let { user ->
            val firstName = user.fname
            val lastName = user.lname
            // The full name is used only when both parts are non-empty, so a user with just a
            // first name shows the nickname.
            if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty())
                return user.nickname.trim()
            else
                return firstName.trim() + " " + lastName.trim()
        }
        return context.getString(R.string.unknown_user)
    }

    /**
     * Thousands and millions are truncated, not rounded: 15300 gives 15K and 2500000 gives 2M.
     * Negative values are shown unchanged, and 0 gives "0".
     */
    fun abbreviatedNumber(number: Int): String {
        val sb = StringBuilder()
        sb.append(
                when (number) {
                    in 1..999 -> number.toString()
                    in 1000..99999 -> (number / 1000).toString() + "K"
                    in 100000..999999 -> (number / 1000).toString() + "K"
                    in 1000000..999999999 -> (number / 1000000).toString() + "M"
                    in 1000000000..999999999999 -> (number / 1000000000).toString() + "B"
                    in -999999999999..-1 -> number.toString()
                    else -> "0"
                }
        )
        return sb.toString()
    }

    /**
     * Depths 1 to 21 cycle through three colors, so depths 1 and 4 match; depth 0 takes the theme
     * surface color, and any other depth, including negative ones, a neutral color.
     */
    fun getColorForDepth(view: View, depth: Int): Int {
        return when (depth) {
            0 -> {
                MaterialColors.getColor(view, R.attr.colorSurface)
            }
            1, 4, 7, 10, 13, 16, 19 -> {
                ContextCompat.getColor(view.context, R.color.color_neutral_background_secondary)
            }
            2, 5, 8, 11, 14, 17, 20 -> {
                ContextCompat.getColor(view.context, R.color.color_success)
            }
            3, 6, 9, 12, 15, 18, 21 -> {
                ContextCompat.getColor(view.context, R.color.color_neutral_95)
            }
            else -> {
                ContextCompat.getColor(view.context, R.color.color_neutral)
            }
        }
    }
}
