/*
 * Shows a paged list of invoices in a RecyclerView, where each InvoiceNew in dataSet becomes an
 * invoice row and any other entry becomes a loader row. getItemViewType picks the type and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then either binds the invoice
 * together with the listener, or calls onScrollToBottom when the loader row is bound. New lists
 * arrive through addHeaderAndSubmitList.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceBinding
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

private const val ITEM_VIEW_TYPE_ITEM = 1
private const val LOADER_VIEW_TYPE_ITEM = 2

class InvoicesAdapter(val listener: InvoiceListener) :
    PaginationAdapter() {

    /**
     * Coroutines launched here start on a background dispatcher, so any list change must switch to
     * Main first.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Passes the list unchanged to setList on the main thread, and returns before the list has
     * been set.
     */
    fun addHeaderAndSubmitList(list: List<InvoiceNew>) {
        adapterScope.launch {
            withContext(Dispatchers.Main) {
                setList(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than these two throws, so getItemViewType must return only these
        // constants.
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> ViewHolder(
                ItemInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            LOADER_VIEW_TYPE_ITEM -> ListLoaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loader, parent, false)
            )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListLoaderViewHolder) {
            // Binding the loader row means it has come into view, which is the cue to load more;
            // it fires again each time the row is rebound.
            listener.onScrollToBottom()
        } else if (holder is ViewHolder) {
            // The cast holds because this holder type is created only for positions whose entry is
            // an InvoiceNew.
            holder.bind(listener, dataSet[position] as InvoiceNew)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: two invoices followed by a non-invoice marker give types 1, 1, 2.
        return when (dataSet[position]) {
            is InvoiceNew -> ITEM_VIEW_TYPE_ITEM
            else -> LOADER_VIEW_TYPE_ITEM
        }
    }

    inner class ViewHolder(val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: InvoiceListener,
            item: InvoiceNew
        ) {
            binding.invoice = item
            binding.invoiceLayout.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }
}
