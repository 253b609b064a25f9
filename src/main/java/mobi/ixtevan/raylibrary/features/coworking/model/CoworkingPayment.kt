/*
 * Parcelable payment record: an amount with its currency, plus an optional payment method code.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoworkingPayment(
    val id: Int,
    val amount: Double,
    val currency: String,
    val paymentMethod: Int?
) : Parcelable
