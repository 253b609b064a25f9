/*
 * Shows a list of invoice payments in a RecyclerView, with one inflated payment item per row.
 * submitList passes the list to the inherited setList on the main thread. Binding then reads each
 * row back from the inherited dataSet by position and sets it on the row's data-binding variable.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceDetailsPaymentBinding
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment

class InvoicePaymentsAdapter(
    val currency: String,
) : PaginationAdapter() {
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    fun submitList(list: List<InvoicePayment>) {
        // The coroutine starts on the default dispatcher but does no work there. The list is
        // applied only after switching to Main, so this method may be called from any thread.
        adapterScope.launch {
            // The list must be applied on the main thread
            withContext(Dispatchers.Main) {
                setList(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches each row itself.
        return ViewHolder(
            ItemInvoiceDetailsPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every entry in dataSet is an InvoicePayment; any other type throws
        // ClassCastException.
        val payment = dataSet[position] as InvoicePayment
        (holder as ViewHolder).bind(payment)
    }

    inner class ViewHolder(val binding: ItemInvoiceDetailsPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InvoicePayment) {
            binding.invoicePayment = item
        }
    }
}
