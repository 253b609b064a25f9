/*
 * Parcelable body for the pay-invoice call; cardId and googlePayToken may be null, and entityType
 * and orderDue default to "due".
 */
package mobi.ixtevan.raylibrary.features.invoices.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayInvoicePost(
    val invoiceId: Int,
    val entityId: Int,
    val amount: Double,
    val paymentMethod: Int,
    val cardId: String?,
    val googlePayToken: String?,
    val entityType: String = "due",
    val orderDue: String = "due",
) : Parcelable
