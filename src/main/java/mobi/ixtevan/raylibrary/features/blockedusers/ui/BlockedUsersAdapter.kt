/*
 * Renders a paged list that mixes blocked-user rows with a loader row. getItemViewType picks a
 * type per item, onCreateViewHolder builds the matching holder, and binding the loader row asks
 * the callback for the next page. Tapping a user row hands that user to the callback, and
 * removeUser later drops the row once the unblock is confirmed.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemBlockedUserBinding
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockedUserWrapper

class BlockedUsersAdapter(private val callback: Callback) : PaginationAdapter() {

    private val typeLoader = 1
    private val typeBlockedUser = 2

    /**
     * Any item that is not a BlockedUserWrapper, including whatever placeholder the pagination
     * base adds, maps to typeLoader.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataSet[position]
        when (item) {
            is BlockedUserWrapper -> return typeBlockedUser
            else -> {
            }
        }
        return typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            holder = ListLoaderViewHolder(view)
        } else {
            val binding = ItemBlockedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Every viewType other than typeLoader gets a user holder.
            holder = BlockedUsersAdapter.BlockedUserViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            // Binding the loader row means it has scrolled into view, which serves as the
            // next-page trigger; this can fire again whenever the row is rebound.
            callback.onScrolledToBottom()
        } else if (viewHolder is BlockedUserViewHolder) {
            // The cast relies on getItemViewType having mapped this position to a user holder.
            val wrapper = dataSet[position] as BlockedUserWrapper

            val binding = viewHolder.binding
            binding.userName.text = wrapper.displayName

            // The listener captures this row's wrapper; a click only asks the callback and does
            // not remove the row.
            binding.root.setOnClickListener {
                callback.unblockUser(wrapper)
            }
        }
    }

    class BlockedUserViewHolder(val binding: ItemBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Scans for the first wrapper with this id and removes only that one; with no match nothing
     * changes. Breaking right after removeAt keeps the loop from going on over a list it has just
     * changed.
     */
    fun removeUser(userId: Int) {
        var i = 0
        for (item in dataSet) {
            if (item is BlockedUserWrapper && item.blockedUserId == userId) {
                dataSet.removeAt(i)
                notifyItemRemoved(i)
                break
            }
            i++
        }
    }

    interface Callback {
        fun onScrolledToBottom()
        fun unblockUser(blockedUser: BlockedUserWrapper)
    }
}
