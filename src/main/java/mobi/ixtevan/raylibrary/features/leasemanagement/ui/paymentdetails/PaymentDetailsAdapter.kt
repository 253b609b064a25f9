/*
 * Shows a paged list of lease payments, rendering every dataSet entry that is not a LeasePayment
 * as a loader row. Binding that loader row means the list has been scrolled to its end, so the
 * adapter notifies the optional callback, which is expected to load the next page. Each
 * LeasePayment is converted into an InvoicePayment so that the shared invoice payment layout can
 * display it.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceDetailsPaymentBinding
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeasePayment

class PaymentDetailsAdapter(private val callback: Callback? = null) : PaginationAdapter() {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val TYPE_LOADER = 1
    private val TYPE_PAYMENT = 2

    interface Callback{
        fun onScrolledToBottom()
    }

    override fun getItemViewType(position: Int): Int = if (dataSet[position] is LeasePayment) TYPE_PAYMENT else TYPE_LOADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADER) ListLoaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false))
        else LeasePaymentItemViewHolder(ItemInvoiceDetailsPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ListLoaderViewHolder -> {
                // Fires every time the loader row is bound; with no callback, reaching the end
                // requests nothing.
                callback?.onScrolledToBottom()
            }
            is LeasePaymentItemViewHolder -> {
                val leasePayment = dataSet[position] as LeasePayment
                // amount is held as text: "12.50" becomes 12.5, and text that does not parse
                // becomes 0.0.
                val invoicePayment = InvoicePayment(leasePayment.invoiceId, leasePayment.paymentMethod, leasePayment.invoiceId, leasePayment.checkId,
                    leasePayment.status, leasePayment.amount.toDoubleOrNull() ?: 0.0, leasePayment.currency, leasePayment.receivedOn)

                viewHolder.binding.invoicePayment = invoicePayment
            }
        }
    }

    class LeasePaymentItemViewHolder (val binding: ItemInvoiceDetailsPaymentBinding) : RecyclerView.ViewHolder(binding.root)
}
