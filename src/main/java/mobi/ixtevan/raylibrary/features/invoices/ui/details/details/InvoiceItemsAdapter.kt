/*
 * Renders invoice line items as list rows, binding each row to its LineItem and to the single
 * currency string given to the adapter. submitList passes the list to the PaginationAdapter base's
 * setList on the main thread, from a coroutine started on the default dispatcher. As a result, the
 * update lands after submitList returns.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceDetailsItemBinding
import mobi.ixtevan.raylibrary.features.invoices.model.LineItem

class InvoiceItemsAdapter(val currency: String) : PaginationAdapter() {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    fun submitList(list: List<LineItem>) {
        adapterScope.launch {
            withContext(Dispatchers.Main) {
                setList(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInvoiceDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts the base class's dataSet entry, so any element that is not a LineItem throws
        // ClassCastException here.
        val item = dataSet[position] as LineItem
        (holder as ViewHolder).bind(item)
    }

    inner class ViewHolder(val binding: ItemInvoiceDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LineItem) {
            binding.apply {
                lineItem = item
                // Every row gets the same adapter-wide currency, not a value taken from the item.
                currency = this@InvoiceItemsAdapter.currency
            }

        }
    }
}
