/*
 * Parcelable base and total price parsed from getPricingAsync.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class PricingResponse(
    val basePrice: Double,
    val totalPrice: Double
) : Parcelable
