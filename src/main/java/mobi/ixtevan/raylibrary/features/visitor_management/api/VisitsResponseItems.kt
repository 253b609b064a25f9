/*
 * Holds one page of visits together with paging counters and a status string. The parcel layout is
 * the visit count, then each VisitItem inline, then total, current_page, last_page, has_more as an
 * int, and finally status.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem

data class VisitsResponseItems(
    val visits: List<VisitItem>,
    val total: Int,
    val current_page: Int,
    val last_page: Int,
    val has_more: Boolean,
    val status: String
) : Parcelable {
    /**
     * List(n) calls createFromParcel n times in sequence. For example, a count of 2 reads two
     * VisitItems before total is read.
     */
    constructor(parcel: Parcel) : this(
        // Items are written without presence flags, so read them back directly
        List(parcel.readInt()) { VisitItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many VisitItems to read before the counters.
        parcel.writeInt(visits.size)
        visits.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
        parcel.writeInt(current_page)
        parcel.writeInt(last_page)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (has_more) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitsResponseItems> {
        override fun createFromParcel(parcel: Parcel): VisitsResponseItems {
            return VisitsResponseItems(parcel)
        }

        override fun newArray(size: Int): Array<VisitsResponseItems?> {
            return arrayOfNulls(size)
        }
    }
}
