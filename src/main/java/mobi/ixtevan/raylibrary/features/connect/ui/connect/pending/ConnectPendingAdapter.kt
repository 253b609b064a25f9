/*
 * Shows pending connection requests in a paginated list. Each ChatConnection in dataSet becomes a
 * row with approve and ignore buttons, and any other entry becomes a loader row. Binding a loader
 * row asks the callback for the next page. A tap on approve or ignore passes that connection's
 * userId to the callback. deleteConnectionFromList drops a handled request from the list.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemPendingConnectRequestBinding
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnection

class ConnectPendingAdapter(
    private val callback: Callback
): PaginationAdapter() {

    private val typeLoader = 1
    private val typeConnectUser = 2

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a ChatConnection, whatever its class, is given the loader type.
        return if(dataSet[position] is ChatConnection){
            typeConnectUser
        } else typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == typeLoader){
            ListLoaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false))
        } else {
            ConnectViewHolder(ItemPendingConnectRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is ListLoaderViewHolder){
            // RecyclerView binds the loader row just before it appears, so reaching the end of the
            // list triggers the next page load.
            callback.onScrolledToBottom()
        } else if (viewHolder is ConnectViewHolder){
            val connection = dataSet[position] as ChatConnection
            with(viewHolder.binding){
                usernameText.text = connection.displayName
                connectRequestImage.setImageUrl(connection.image, R.drawable.profile_placeholder_big)
                // Listeners are set again on every bind because holders are recycled, so each
                // click uses the connection at the current position.
                approveCard.setOnClickListener {
                    callback.approveConnection(connection.userId)
                }
                ignoreCard.setOnClickListener {
                    callback.ignoreConnection(connection.userId)
                }
            }
        }
    }

    class ConnectViewHolder(val binding: ItemPendingConnectRequestBinding): RecyclerView.ViewHolder(binding.root)

    interface Callback{
        fun onScrolledToBottom()
        fun approveConnection(userId: Int)
        fun ignoreConnection(userId: Int)
    }

    fun deleteConnectionFromList(userId: Int) {
        // Only the first entry whose userId matches is removed. If nothing matches, the list and
        // the adapter are left unchanged.
        dataSet.forEachIndexed { index, connection ->
            if (connection is ChatConnection && connection.userId == userId) {
                dataSet.removeAt(index)
                notifyItemRemoved(index)
                // The loop returns right after removeAt, so it never goes on iterating over the
                // list it has just changed.
                return
            }
        }
    }

}
