/*
 * Holds one payment against an invoice as a Parcelable; the raw integer codes are kept as received
 * and turned into enums on each read.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicePayment(
    val id: Int,
    val paymentMethod: Int,
    val invoiceId: Int,
    val checkId: Int,
    val status: Int,
    val amount: Double,
    val currency: String,
    val receivedOn: String
) : Parcelable {

    /**
     * Recomputed on every access, so any status code other than 1 or 2 reads as FAILED.
     */
    val invoicePaymentStatus: InvoicePaymentStatus
        get() = InvoicePaymentStatus.fromInt(status)

    val invoicePaymentMethod: InvoicePaymentMethod
        get() = InvoicePaymentMethod.fromInt(paymentMethod)
}
