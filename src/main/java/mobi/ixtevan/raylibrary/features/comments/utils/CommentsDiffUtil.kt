/*
 * Tells RecyclerView's DiffUtil how two snapshots of the flattened comment list relate, so updates
 * can be shown as moves and changes instead of a full rebind. Rows are mixed Comment and
 * CommentReplies objects, each matched by its own key.
 */
package mobi.ixtevan.raylibrary.features.comments.utils

import androidx.recyclerview.widget.DiffUtil

import mobi.ixtevan.raylibrary.features.comments.model.Comment
import mobi.ixtevan.raylibrary.features.comments.model.CommentReplies

class CommentsDiffUtil(private val oldList: List<Any>, private val newList: List<Any>) :
        DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * A comment row and a replies row are never treated as the same item, even if their ids match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is Comment && new is Comment) {
            return old.id == new.id
        }
        if (old is CommentReplies && new is CommentReplies) {
            return old.parentId == new.parentId
        }
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old == new
    }


}
