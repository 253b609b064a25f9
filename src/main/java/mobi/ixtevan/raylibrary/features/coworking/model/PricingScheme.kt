package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Prices of a resource. type is the reservation type the prices are for (1 hourly, 2 daily, see
 * BookingType); each price has a credits value (paid with subscription credits) and an amount in
 * currency (paid by card or postpaid); 0 means that price is not offered.
 *
 * paymentMethods is the server's comma-separated list of accepted payment method codes (see
 * PaymentType), e.g. "1,2"; an empty list means the resource is free.
 */
data class PricingScheme(
    val id: Int,
    val type: Int,
    val hourPriceCredits: Double,
    val hourPriceAmount: Double,
    val hourPriceCurrency: String?,
    val dayPriceCredits: Double,
    val dayPriceAmount: Double,
    val dayPriceCurrency: String?,
    val paymentMethods: String?
) : Parcelable {

    val bookingType: BookingType
        get() = BookingType.fromInt(type)

    /**
     * The accepted payment method codes; null when the server sent none, codes that are not
     * numbers are skipped.
     */
    val paymentMethodsList: List<Int>?
        get() = paymentMethods?.split(",")?.mapNotNull { it.trim().toIntOrNull() }

    fun isFree(): Boolean = paymentMethodsList?.isEmpty() == true

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format; the creator reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeDouble(hourPriceCredits)
        parcel.writeDouble(hourPriceAmount)
        parcel.writeString(hourPriceCurrency)
        parcel.writeDouble(dayPriceCredits)
        parcel.writeDouble(dayPriceAmount)
        parcel.writeString(dayPriceCurrency)
        parcel.writeString(paymentMethods)
    }

    companion object CREATOR : Parcelable.Creator<PricingScheme> {
        override fun createFromParcel(parcel: Parcel): PricingScheme {
            return PricingScheme(
                id = parcel.readInt(),
                type = parcel.readInt(),
                hourPriceCredits = parcel.readDouble(),
                hourPriceAmount = parcel.readDouble(),
                hourPriceCurrency = parcel.readString(),
                dayPriceCredits = parcel.readDouble(),
                dayPriceAmount = parcel.readDouble(),
                dayPriceCurrency = parcel.readString(),
                paymentMethods = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PricingScheme?> = arrayOfNulls(size)
    }
}
