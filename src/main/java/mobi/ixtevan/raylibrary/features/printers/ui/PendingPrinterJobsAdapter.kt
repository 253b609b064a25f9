/*
 * Shows pending print jobs in a paging RecyclerView list. Entries of the inherited dataSet that
 * are PendingPrintingJob become data-bound item rows, and any other entry becomes a loader row.
 * Binding a loader row calls listener.onScrollToBottom, so the listener hears when the end of the
 * list has been reached. Tapping an item row calls listener.onClick with that job.
 */
package mobi.ixtevan.raylibrary.features.printers.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemPendingPrinterJobBinding
import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob

/**
 * View type ids shared by getItemViewType and onCreateViewHolder; any other value makes
 * onCreateViewHolder throw.
 */
private const val ITEM_VIEW_TYPE_ITEM = 1
private const val LOADER_VIEW_TYPE_ITEM = 2

class PendingPrinterJobsAdapter(val listener: PendingPrinterJobsListener) : PaginationAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                val binding = ItemPendingPrinterJobBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding = binding)
            }
            LOADER_VIEW_TYPE_ITEM -> {
                ListLoaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                )
            }
            else -> throw ClassCastException(
                "Unknown viewType $viewType"
            )
        }
    }

    /**
     * The cast holds only because getItemViewType gives the item type to PendingPrintingJob
     * entries alone. The loader row fires onScrollToBottom each time it is bound, so a rebind of
     * that row fires it again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(
                listener,
                dataSet[position] as PendingPrintingJob
            )
            is ListLoaderViewHolder -> listener.onScrollToBottom()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position] is PendingPrintingJob) ITEM_VIEW_TYPE_ITEM else LOADER_VIEW_TYPE_ITEM
    }

    inner class ViewHolder(val binding: ItemPendingPrinterJobBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: PendingPrinterJobsListener, item: PendingPrintingJob) {
            binding.printerJob = item
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }
}
