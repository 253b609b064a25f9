/*
 * Pairs a visit with one visitor and their check-in and check-out state, and makes the pair
 * Parcelable. writeToParcel emits the ids, then each optional flag and timestamp, then the nested
 * visitor. The CREATOR must read the fields in exactly that sequence, because a Parcel carries no
 * field names and any mismatch shifts every later read.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

import android.os.Parcel
import android.os.Parcelable

data class VisitVisitorItem(
        val visitId: Int,
        val visitorId: Int,
        val checkedIn: Int?,
        val checkedInOn: String?,
        val checkedOut: Int?,
        val checkedOutOn: String?,
        val visitor: Visitor
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visitId)
        parcel.writeInt(visitorId)
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (checkedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkedIn.toInt())
        }

        parcel.writeString(checkedInOn)
        if (checkedOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkedOut.toInt())
        }
        parcel.writeString(checkedOutOn)
        visitor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only for the value 1, so null, 0 or any other number all count as not checked in.
     */
    val isCheckedIn get() = checkedIn == 1
    val isCheckedOut get() = checkedOut == 1
    val initials get() = visitor.initials

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitVisitorItem> = object : Parcelable.Creator<VisitVisitorItem> {
            override fun createFromParcel(parcel: Parcel): VisitVisitorItem {
                // Each nullable int reads its presence flag first. A flag of 0 yields null without
                // a second read, which matches the single int written for null.
                return VisitVisitorItem(
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        Visitor.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VisitVisitorItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
