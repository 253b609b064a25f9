/*
 * Data-binding adapters that turn invoice, line item and payment models into text, text colors,
 * chip labels and visibility on Android views. The invoice adapters share one order of checks:
 * cancelled first, then waiting for approval, then settled, then rejected or overdue, and
 * otherwise open. Layouts pass in `isOverdue` and `isSettled` from outside, so the badge chip and
 * the amount color come from the same inputs. Each displayed date is converted from UTC to the
 * domain timezone with `DISPLAY_DATE_FORMAT_2`. Adapters that take a nullable invoice leave the
 * view unchanged when it is null.
 */
package mobi.ixtevan.raylibrary.features.invoices.utils

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.utils.getDayDifferenceAbsCeil
import mobi.ixtevan.raylibrary.features.coworking.utils.getDayDifferenceDecimal
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePaymentMethod
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePaymentStatus
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceSource
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceStatus
import mobi.ixtevan.raylibrary.features.invoices.model.LineItem
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceType
import mobi.ixtevan.raylibrary.utils.date_time.DateManipulationHelper
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setTextColorFromState
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

@BindingAdapter("invoiceDueInfo")
fun bindInvoiceDueDate(textView: TextView, invoice: InvoiceNew) {
    with(textView.context) {
        // Cancellation is checked first, so a cancelled invoice shows its cancel date even if it
        // also needs approval or was paid.
        if (invoice.invoiceStatus == InvoiceStatus.CANCELLED) {
            val date = DateManipulationHelper.strDateFromUtcToDomainTimezone(
                invoice.canceledOn,
                StringDateConverter.DISPLAY_DATE_FORMAT_2
            )
            textView.text = getString(R.string.voided_on_v1, date)
            textView.setTextColorFromState(ColorState.OTHER)
        } else if (invoice.needsApproval()) {
            textView.text = getString(R.string.draft)
            textView.setTextColorFromState(ColorState.OTHER)
        } else if (invoice.invoiceStatus !in arrayOf(
                InvoiceStatus.UNPAID, InvoiceStatus.PARTIALLY_PAID
            )
        ) {
            // Any status other than unpaid or partially paid that reaches this branch is treated
            // as settled, and `settledOn` is shown as the payment date.
            val date = DateManipulationHelper.strDateFromUtcToDomainTimezone(
                invoice.settledOn,
                StringDateConverter.DISPLAY_DATE_FORMAT_2
            )
            textView.text = getString(R.string.paid_fully_on_v1, date)
            textView.setTextColorFromState(ColorState.OTHER)
        } else {
            // A positive difference means the due date has already passed
            val due = StringDateConverter.dateToTimestampNoZone(invoice.dueOn)
            // The subtraction runs current time minus due time, so dates in the future give a
            // negative difference and dates in the past give a positive one.
            val difference = DateManipulationHelper.currentTimeUtcAsLong() - due
            val daysAbs = getDayDifferenceAbsCeil(difference)
            val days = getDayDifferenceDecimal(difference)
            // A fraction of a day past the due time counts as due today. For example, 0.5 gives
            // "due today" in the warning color. 2.3 gives the overdue text with `daysAbs`. Exactly
            // 0.0 falls through to the "due in" branch.
            if (days > 0.0 && days < 1.0) {
                textView.text = getString(R.string.due_today)
                textView.setTextColorFromState(ColorState.WARNING)
            } else if (days >= 1.0) {
                textView.text = getString(R.string.v1_day_overdue, daysAbs)
                textView.setTextColorFromState(ColorState.ERROR)
            } else {
                // This branch covers `days` of zero or less, so the due date is still ahead, and
                // `daysAbs` gives the count of days remaining.
                textView.text = getString(R.string.due_in_v1_days, daysAbs)
                textView.setTextColorFromState(ColorState.WARNING)
            }
        }
    }
}

@BindingAdapter(value = ["invoiceTitle", "invoiceType"], requireAll = true)
fun bindInvoiceTitle(textView: TextView, id: Int, invoiceType: Int) {
    with(textView.context) {
        // Any invoice type without its own branch gets the misc label.
        val title = when (InvoiceType.fromInt(invoiceType)) {
            InvoiceType.RENT -> getString(R.string.rent)
            InvoiceType.SECURITY_DEPOSIT -> getString(R.string.security_deposit)
            InvoiceType.DOWN_PAYMENT -> getString(R.string.down_payment)
            InvoiceType.BILL -> getString(R.string.bill)
            else -> getString(R.string.misc)
        }
        // For example, a rent invoice with id 42 shows the rent label followed by " #42".
        textView.text = "$title #${id}"
    }
}

@BindingAdapter("invoiceTotalAmount")
fun bindInvoiceAmount(textView: TextView, invoice: InvoiceNew?) {
    // The text shows `remainingAmount`, not the full invoice total, formatted with the currency
    // through the shared price resource.
    invoice?.let {
        textView.text =
            textView.context.getString(
                R.string.price_v1_v2,
                it.currency,
                it.remainingAmount.toString()
            )

    }
}

@BindingAdapter(
    value = ["invoiceAmountDue", "isOverdue", "isSettled"],
    requireAll = true
)
fun bindInvoiceAmountDue(
    textView: TextView,
    invoice: InvoiceNew?,
    isOverdue: Boolean,
    isSettled: Boolean
) {
    invoice?.let {
        textView.text =
            textView.context.getString(
                R.string.price_v1_v2,
                it.currency,
                it.remainingAmount.toString()
            )
        // The color is only changed for invoices that are approved and not cancelled. Drafts and
        // voided invoices keep whatever text color the view already has.
        if (!invoice.needsApproval() && invoice.invoiceStatus != InvoiceStatus.CANCELLED) {
            // Settled is checked before overdue, so a settled invoice shows the success color even
            // when `isOverdue` is true.
            if (isSettled) {
                textView.setTextColorFromState(ColorState.SUCCESS)
            } else if (invoice.isRejectedFlag() || isOverdue) {
                textView.setTextColorFromState(ColorState.ERROR)
            } else {
                textView.setTextColorFromState(ColorState.WARNING)
            }
        }
    }
}

@BindingAdapter("invoiceDueDateFormatted")
fun bindInvoiceDueDateFormatted(textView: TextView, invoice: InvoiceNew?) {
    invoice?.let {
        val formattedDate = DateManipulationHelper.strDateFromUtcToDomainTimezone(
            it.dueOn,
            StringDateConverter.DISPLAY_DATE_FORMAT_2
        )
        textView.text = formattedDate
    }
}

@BindingAdapter("invoiceIssueDateFormatted")
fun bindInvoiceIssueDateFormatted(textView: TextView, invoice: InvoiceNew?) {
    invoice?.let {
        val formattedDate = DateManipulationHelper.strDateFromUtcToDomainTimezone(
            it.issuedOn,
            StringDateConverter.DISPLAY_DATE_FORMAT_2
        )
        textView.text = formattedDate
    }
}

@BindingAdapter("paymentStatus")
fun bindPaymentStatus(chip: Chip, invoice: InvoiceNew) {
    // The chip is shown only for partially paid invoices and hidden for every other status.
    if (invoice.invoiceStatus == InvoiceStatus.PARTIALLY_PAID) {
        chip.setVisible()
    } else {
        chip.setGone()
    }
}

@BindingAdapter("paymentReview")
fun bindPaymentReview(view: View, invoice: InvoiceNew) {
    // This view is shown only while the invoice still needs approval.
    if (invoice.needsApproval()) {
        view.setVisible()
    } else {
        view.setGone()
    }
}

@BindingAdapter(
    value = ["isOverdue", "isSettled", "invoice"],
    requireAll = true
)
/**
 * Follows the same order of checks as `bindInvoiceAmountDue`, so the chip color matches the amount
 * color for the same `isOverdue` and `isSettled` inputs.
 */
fun bindInvoiceBadgeStatus(chip: Chip, isOverdue: Boolean, isSettled: Boolean, invoice: InvoiceNew) {
    with(chip.context) {
        if (invoice.invoiceStatus == InvoiceStatus.CANCELLED) {
            chip.text = getString(R.string.void_keyword)
            chip.setColorState(ColorState.CANCEL)
            return
        } else if (invoice.needsApproval() && !invoice.isRejectedFlag()) {
            chip.text = getString(R.string.waiting_approval)
            chip.setColorState(ColorState.WARNING)
        } else if (isSettled) {
            chip.text = getString(R.string.paid)
            chip.setColorState(ColorState.SUCCESS)
        } else if (invoice.isRejectedFlag() || isOverdue) {
            // The rejected flag wins over overdue for the label, but both cases use the error
            // color.
            chip.text =
                if (invoice.isRejectedFlag()) getString(R.string.rejected) else getString(R.string.overdue)
            chip.setColorState(ColorState.ERROR)
        } else {
            chip.text = getString(R.string.open)
            chip.setColorState(ColorState.WARNING)
        }
    }
}

@BindingAdapter(
    value = ["lineItemPrice", "currency"],
    requireAll = true
)
fun bindLineItemPrice(textView: TextView, lineItem: LineItem, currency: String) {
    // Quantity and unit price are turned into strings before formatting, so the resource receives
    // three string arguments, with currency placed between them.
    textView.text = textView.context.getString(
        R.string.line_item_quantity_price_v1_v2_v3,
        lineItem.quantity.toString(),
        currency,
        lineItem.unitPrice.toString()
    )
}

@BindingAdapter(
    value = ["lineItemTotalPrice", "currency"],
    requireAll = true
)
fun bindLineItemTotalPrice(textView: TextView, lineItem: LineItem, currency: String) {
    textView.text = textView.context.getString(
        R.string.price_v1_v2,
        currency,
        lineItem.total.toString()
    )
}

@BindingAdapter(
    value = ["remainingAmount", "paymentMethod"],
    requireAll = true
)
fun bindInvoiceRemainingAmount(button: Button, remainingAmount: String, paymentMethod: PaymentMethod?) {
    // The button shows the pay label, a line break, and then the amount string exactly as the
    // layout passes it.
    val amountText = ("${button.context.getString(R.string.pay)}\n$remainingAmount")
    button.text = amountText
}

@BindingAdapter(
    value = ["invoicePaymentBadge"]
)
fun bindPaymentBadgeStatus(chip: Chip, payment: InvoicePayment) {
    with(chip.context) {
        // Only pending and successful have their own labels. Every other payment status is shown
        // as failed in the error color.
        if (payment.invoicePaymentStatus == InvoicePaymentStatus.PENDING) {
            chip.text = getString(R.string.processing)
            chip.setColorState(ColorState.WARNING)
        } else if (payment.invoicePaymentStatus == InvoicePaymentStatus.SUCCESSFUL) {
            chip.text = getString(R.string.collected)
            chip.setColorState(ColorState.SUCCESS)
        } else {
            chip.text = getString(R.string.failed)
            chip.setColorState(ColorState.ERROR)
        }
    }
}

@BindingAdapter(
    value = ["invoicePaymentTitle"]
)
fun bindInvoicePaymentTitle(textView: TextView, paymentMethod: Int) {
    with(textView.context) {
        // The `when` has no else branch, so it must cover every `InvoicePaymentMethod` value.
        // Adding a new method requires adding a branch here.
        val title = when (InvoicePaymentMethod.fromInt(paymentMethod)) {
            InvoicePaymentMethod.CASH -> getString(R.string.cash)
            InvoicePaymentMethod.CHECK -> getString(R.string.check)
            InvoicePaymentMethod.CREDIT_NOTE -> getString(R.string.credit_note)
            InvoicePaymentMethod.WIRE_TRANSFER -> getString(R.string.wire_transfer)
            InvoicePaymentMethod.REFUND -> getString(R.string.refund)
            InvoicePaymentMethod.ONLINE_CARD -> getString(R.string.card)
        }
        textView.text = title
    }
}

@BindingAdapter(
    value = ["invoicePaymentAmount"]
)
fun bindInvoicePaymentAmount(textView: TextView, invoicePayment: InvoicePayment) {
    textView.text = textView.context.getString(
        R.string.price_v1_v2,
        invoicePayment.currency,
        invoicePayment.amount.toString()
    )
}

@BindingAdapter("invoicePaymentDate")
fun bindInvoicePayDate(
    textView: TextView,
    date: String
) {
    // Uses DISPLAY_DATE_FORMAT_2, like the invoice date adapters above.
    textView.text = DateManipulationHelper.strDateFromUtcToDomainTimezone(
        date,
        StringDateConverter.DISPLAY_DATE_FORMAT_2
    )
}

@BindingAdapter(
    value = ["invoiceIssuingEntity"]
)
fun bindIssuingEntityLabel(textView: TextView, invoice: InvoiceNew) {
    val source = InvoiceSource.fromInt(invoice.source)
    // Hides the label when the source has no linked data to show. A source with no branch here
    // leaves the view untouched.
    when (source) {
        InvoiceSource.UNLINKED -> {
            textView.setGone()
        }
        InvoiceSource.FORM_SUBMISSION -> {
            // The form label needs a non-null first submission. A null list, an empty list, or a
            // null first element all hide the view.
            if (invoice.submission?.firstOrNull() == null) {
                textView.setGone()
            } else {
                textView.text = textView.context.getString(R.string.form)
            }
        }
        InvoiceSource.LEASE -> {
            // A lease with a null or empty title hides the label, which matches the lease text
            // check in `bindIssuingEntityText`.
            if (invoice.lease?.title.isNullOrEmpty()) {
                textView.setGone()
            } else {
                textView.text = textView.context.getString(R.string.lease)
            }
        }
        InvoiceSource.FOOD -> {
            if (invoice.sourceId == null) {
                textView.setGone()
            } else {
                textView.text = textView.context.getString(R.string.food)
            }
        }
        InvoiceSource.COWORKING_BOOKING -> {
            if (invoice.sourceId == null) {
                textView.setGone()
            } else {
                textView.text = textView.context.getString(R.string.coworking_booking)
            }
        }
        InvoiceSource.SUBSCRIPTION -> {
            if (invoice.sourceId == null) {
                textView.setGone()
            } else {
                textView.text = textView.context.getString(R.string.subscription)
            }
        }
        else -> {
        }
    }
}

@BindingAdapter(
    value = ["invoiceIssuingEntitySource"]
)
fun bindIssuingEntityText(textView: TextView, invoice: InvoiceNew) {
    val source = InvoiceSource.fromInt(invoice.source)
    // Works together with `bindIssuingEntityLabel`: each source here yields the text that goes
    // next to that label, and uses the same emptiness conditions.
    val text = when (source) {
        InvoiceSource.UNLINKED -> {
            textView.setGone()
            null
        }
        InvoiceSource.FORM_SUBMISSION -> {
            // Uses the task title of the first submission only. Any further submissions are
            // ignored.
            invoice.submission?.firstOrNull()?.taskTitle
        }
        InvoiceSource.LEASE -> {
            invoice.lease?.title
        }
        InvoiceSource.FOOD -> {
            // The text is the food label, a space, and then `sourceId`. A null `sourceId` gives
            // null, which hides the view below.
            invoice.sourceId?.let { "${textView.context.getString(R.string.food)} $it" }
        }
        InvoiceSource.COWORKING_BOOKING -> {
            invoice.sourceId?.let { "${textView.context.getString(R.string.booking)} $it" }
        }
        InvoiceSource.SUBSCRIPTION -> {
            invoice.sourceId?.let { "${textView.context.getString(R.string.subscription)} $it" }
        }
        else -> {
            null
        }
    }
    // Null from any branch and an empty lease or task title both end here and hide the view.
    if (text.isNullOrEmpty()) {
        textView.setGone()
    } else {
        textView.text = text
    }
}

@BindingAdapter(
    value = ["invoiceLesseeInfo"]
)
fun bindInvoiceLesseeInfo(textView: TextView, invoice: InvoiceNew) {
    // The lessee name is written first. If the invoice also has a submission, the block below
    // overwrites it, so the submission line takes priority.
    invoice.lease?.lessee?.let { lessee ->
        textView.text = "${lessee.fname} ${lessee.lname}"
        textView.setVisible()
    }
    invoice.submission?.firstOrNull()?.let { submission ->
        textView.text = "${submission.userProfile.fullname} ${textView.context.getString(R.string.invoice__form_format)}${submission.taskTitle}"
        textView.setVisible()
    }
    // The view is hidden when neither block wrote any text and the existing text is blank.
    if (textView.text.isNullOrBlank()) textView.setGone()
}
