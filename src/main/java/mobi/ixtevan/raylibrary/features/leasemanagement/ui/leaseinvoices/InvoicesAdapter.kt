/*
 * Binds a paged list of invoices, mixed with loader rows, into a RecyclerView and reports paging
 * and taps through a Callback. Each Invoice element gets an invoice row and anything else gets a
 * loader row; binding a loader row is what asks the host for the next page. The owner sets the
 * isUnpaidMode flag. It decides whether a row shows the remaining or total amount, a countdown
 * with a badge or a plain due date, and pending payments or cancel and paid dates.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import java.util.concurrent.TimeUnit
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemLeaseInvoiceBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice
import mobi.ixtevan.raylibrary.utils.StatusUtils
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

class InvoicesAdapter(
    private val callback: Callback
) : PaginationAdapter() {

    /**
     * Host hooks: onScrolledToBottom fires each time a loader row is bound, and onInvoiceClicked
     * fires when an invoice row is tapped.
     */
    interface Callback {
        fun onScrolledToBottom()
        fun onInvoiceClicked(invoice: Invoice)
    }

    /**
     * True shows unpaid details (remaining amount, countdown, pending payments), and false shows
     * settled details (total amount, due date, cancel or paid date); the setter does not rebind
     * rows already on screen.
     */
    var isUnpaidMode: Boolean = true

    /**
     * Only their being distinct matters, since onCreateViewHolder compares against typeLoader and
     * treats every other value as an invoice row.
     */
    private val typeLoader = 1
    private val typeInvoice = 2

    /**
     * Any element that is not an Invoice, whatever its class, is drawn as a loader row.
     */
    override fun getItemViewType(position: Int): Int {

        if (dataSet[position] is Invoice)
            return typeInvoice

        return typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        if (viewType == typeLoader) {
            viewHolder = ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )
        } else {
            viewHolder = InvoiceItemViewHolder(
                ItemLeaseInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Binding the loader row means the end of the list has come into view, so the next page is
        // requested here; each rebind of a loader row requests again.
        if (viewHolder is ListLoaderViewHolder) {
            callback.onScrolledToBottom()
        } else if (viewHolder is InvoiceItemViewHolder) {
            val invoice = dataSet[position] as Invoice
            val binding = viewHolder.binding
            binding.invoiceTitle.text = invoice.getInvoiceTypeAsText(binding.root.context)

            // Unpaid mode shows what is still owed and the other mode shows the full invoice
            // amount, each prefixed by invoice.currency.
            if (isUnpaidMode)
                binding.invoiceAmount.text =
                    "${invoice.currency} ${invoice.remainingAmount}"
            else
                binding.invoiceAmount.text =
                    "${invoice.currency} ${invoice.totalAmount}"


            // safely set the invoice due date text
            var dueDateColor = R.color.color_neutral
            // dueDateColor holds a color resource id that is resolved with ContextCompat.getColor
            // only when the date line is shown, so the DANGER branches hand it a value used as a
            // resource id too.
            val invoiceDueDateText: String
            if (isUnpaidMode) {
                // With no due date, the unpaid row shows the required-for-signature text and hides
                // the badge; every branch sets the badge visibility because recycled rows would
                // otherwise keep a badge from an earlier invoice.
                if (invoice.dueOn.isNullOrEmpty()) {
                    invoiceDueDateText = binding.root.context.getString(
                        R.string.required_for_signature
                    )
                    binding.statusBadge.visibility = View.GONE
                } else {
                    // Milliseconds until the due moment, negative once it has passed; toDays
                    // truncates toward zero, so 36 hours late gives -1 and 12 hours late gives 0.
                    val diffTime =
                        (StringDateConverter.dateToTimestampNoZone(invoice.dueOn) - System.currentTimeMillis())
                    val diffDays = TimeUnit.MILLISECONDS.toDays(diffTime).toInt()

                    // Worked cases: -1 reads one day overdue, -5 reads 5 days overdue, 0 reads due
                    // today, 1 up to 10 read due in N days, and 11 or more falls back to the
                    // formatted due date; only the overdue texts switch to the danger color.
                    invoiceDueDateText = when {
                        diffDays == -1 -> {
                            dueDateColor = StatusUtils.getColor(StatusUtils.Color.DANGER)
                            binding.root.context.getString(R.string.v1_day_overdue, 1)
                        }
                        diffDays < -1 -> {
                            dueDateColor = StatusUtils.getColor(StatusUtils.Color.DANGER)
                            binding.root.context.getString(R.string.v1_days_overdue, (diffDays * -1))
                        }
                        diffDays == 0 ->
                            binding.root.context.getString(R.string.due_today)
                        diffDays == 1 ->
                            binding.root.context.getString(R.string.due_in_v1_day, "$diffDays")
                        diffDays <= 10 ->
                            binding.root.context.getString(R.string.due_in_v1_days, diffDays)
                        else ->
                            binding.root.context.getString(
                                R.string.due_on_v1,
                                StringDateConverter.formatDateFromApi(invoice.dueOn)
                            )
                    }

                    // The badge follows the same diffDays: any negative value shows late and 0 to
                    // 10 shows soon, so an invoice 12 hours past due counts as soon, not late.
                    if (diffDays < 0) {
                        // diffDays is negative so the invoice is overdue
                        binding.statusBadge.visibility = View.VISIBLE
                        binding.statusText.text = binding.root.context.getString(R.string.late)
                        binding.statusText.setBackgroundColor(
                            StatusUtils.getColorFromContext(StatusUtils.Color.DANGER)
                        )
                    } else if (diffDays <= 10) {
                        // diffDays is between 0 and 10 so the invoice is due soon
                        binding.statusBadge.visibility = View.VISIBLE
                        binding.statusText.text = binding.root.context.getString(R.string.soon)
                        binding.statusText.setBackgroundColor(
                            StatusUtils.getColorFromContext(StatusUtils.Color.PENDING)
                        )
                    } else {
                        // invoice neither overdue nor due soon
                        binding.statusBadge.visibility = View.GONE
                    }
                }
            } else {

                // In the other mode the date line shows only the formatted due date, and an empty
                // string hides it below.
                if (invoice.dueOn.isNullOrEmpty()) {
                    invoiceDueDateText = ""
                } else {
                    invoiceDueDateText = binding.root.context.getString(
                        R.string.due_on_v1,
                        StringDateConverter.formatDateFromApi(invoice.dueOn)
                    )
                }
                binding.statusBadge.visibility = View.GONE
            }

            // Visibility is set in both cases so a recycled row never keeps a stale date line.
            if (invoiceDueDateText.isEmpty()) {
                binding.invoiceDate.visibility = View.GONE
            } else {
                binding.invoiceDate.visibility = View.VISIBLE
                binding.invoiceDate.text = invoiceDueDateText
                binding.invoiceDate.setTextColor(
                    ContextCompat.getColor(binding.root.context, dueDateColor)
                )
            }

            // safely set the invoice status text
            var statusTextColor = ContextCompat.getColor(
                binding.root.context, R.color.color_success
            )
            val invoiceStatusText: String
            if (isUnpaidMode) {
                // Counts payments marked pending; a null payments list counts as zero and leaves
                // the status line hidden.
                val pendingPayments = invoice.payments?.filter { it.isPending }?.size ?: 0
                if (pendingPayments > 0) {
                    // One pending payment picks the singular string, and two or more pick the
                    // plural.
                    invoiceStatusText = if (pendingPayments == 1) {
                        binding.root.context.getString(
                            R.string.v1_payment_pending, pendingPayments
                        )
                    } else {
                        binding.root.context.getString(
                            R.string.v1_payments_pending, pendingPayments
                        )
                    }
                    statusTextColor = MaterialColors.getColor(
                        binding.root, R.attr.colorPrimaryContainer
                    )
                } else {
                    invoiceStatusText = ""
                }
            } else {
                // Cancellation is checked first, so an invoice flagged both canceled and paid
                // shows the cancel date; each flag also needs its date, or the line stays empty.
                if (invoice.isCanceled && !invoice.canceledOn.isNullOrEmpty()) {
                    invoiceStatusText = binding.root.context.getString(
                        R.string.canceled_on_v1, StringDateConverter.formatDateFromApi(invoice.canceledOn)
                    )
                    statusTextColor = MaterialColors.getColor(
                        binding.invoiceStatus, R.attr.colorError
                    )
                } else if (invoice.isPaid && !invoice.settledOn.isNullOrEmpty()) {
                    invoiceStatusText = binding.root.context.getString(
                        R.string.paid_on_v1, StringDateConverter.formatDateFromApi(invoice.settledOn)
                    )
                    statusTextColor = ContextCompat.getColor(
                        binding.root.context, R.color.color_success
                    )
                } else {
                    invoiceStatusText = ""
                }
            }

            if (invoiceStatusText.isEmpty()) {
                binding.invoiceStatus.visibility = View.GONE
            } else {
                binding.invoiceStatus.text = invoiceStatusText
                binding.invoiceStatus.visibility = View.VISIBLE
                binding.invoiceStatus.setTextColor(statusTextColor)
            }
            // The listener is replaced on every bind so it captures the invoice now at this
            // position, not one from an earlier use of the holder.
            binding.root.setOnClickListener { callback.onInvoiceClicked(invoice) }
        }
    }

    class InvoiceItemViewHolder(val binding: ItemLeaseInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
