/*
 * Moves one invoice line between screens as a Parcelable; total travels as stored and is not
 * recomputed from quantity and unitPrice on either side.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One billed line of an invoice: quantity times unit price gives the total, in the invoice's
 * currency.
 */
data class LineItem(
    val id: Int,
    val name: String?,
    val quantity: Int,
    val unitPrice: Double,
    val total: Double,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel keeps no field names, so createFromParcel must read in this exact order; swapping
        // the two Int writes would silently swap id and quantity.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(total)
    }

    companion object CREATOR : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel): LineItem {
            return LineItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
    }
}
