/*
 * Backs a paginated RecyclerView whose inherited dataSet mixes three kinds of entry: a
 * ListLoaderItem marker, plain String section titles and Recent items. getItemViewType picks a
 * type from each entry's runtime class. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Binding the loader row calls Callback.onScrolledToBottom, so reaching
 * the end of the list asks for more items. Tapping a recent row reports its Recent through
 * Callback.onRecentClicked.
 */
package mobi.ixtevan.raylibrary.features.recents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemRecentBinding
import mobi.ixtevan.raylibrary.databinding.ItemRecentsSectionTitleBinding
import mobi.ixtevan.raylibrary.features.recents.model.Recent

class SortedRecentsAdapter(private val callback: Callback) : PaginationAdapter() {
    /**
     * These ids only need to differ from one another, since they only route entries from
     * getItemViewType to onCreateViewHolder.
     */
    private val typeLoader = 1
    private val typeTitle = 2
    private val typeRecent = 3

    override fun getItemViewType(position: Int): Int {
        // Any entry that is neither a ListLoaderItem nor a String is treated as a Recent, and
        // onBindViewHolder casts it to one.
        return if (dataSet[position] is ListLoaderItem) {
            typeLoader
        } else if(dataSet[position] is String) {
            typeTitle
        } else {
            typeRecent
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            holder = ListLoaderViewHolder(view)
        } else if(viewType == typeTitle) {
            val binding = ItemRecentsSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = RecentsSectionTitleViewHolder(binding)
        } else {
            val binding = ItemRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = RecentItemViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            // This runs each time the loader row is bound, including rebinds after scrolling back,
            // so the callback can fire more than once while the row stays at the end.
            callback.onScrolledToBottom()
        } else if(viewHolder is RecentsSectionTitleViewHolder) {
            viewHolder.binding.sectionTitle.text = dataSet[position] as String
        } else if (viewHolder is RecentItemViewHolder) {
            val recent = dataSet[position] as Recent
            // Passing true for showDateAsDay makes dated rows show a short weekday above the day
            // number instead of a month.
            viewHolder.binding.recentItemView.setContent(recent, true)
            // The listener is replaced on every bind, so a recycled row reports the Recent it
            // currently shows.
            viewHolder.binding.recentItemView.setOnClickListener {
                callback.onRecentClicked(recent)
            }
        }
    }

    class RecentItemViewHolder(val binding: ItemRecentBinding) : RecyclerView.ViewHolder(binding.root)
    class RecentsSectionTitleViewHolder(val binding: ItemRecentsSectionTitleBinding) : RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onScrolledToBottom()
        fun onRecentClicked(recent: Recent)
    }
}
