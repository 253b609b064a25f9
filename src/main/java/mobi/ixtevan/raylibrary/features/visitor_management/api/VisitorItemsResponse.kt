/*
 * Holds one page of visitors along with paging totals, and makes it Parcelable. writeToParcel
 * writes the visitor count, then each visitor, then the totals, hasMore and status.
 * createFromParcel reads the count, rebuilds that many visitors, and then reads the remaining
 * fields in the same order.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor

data class VisitorItemsResponse(
    val visitors: List<Visitor>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val hasMore: Boolean,
    val status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many visitor records follow; an empty list writes 0 and
        // no records.
        parcel.writeInt(visitors.size)
        visitors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
        parcel.writeInt(currentPage)
        parcel.writeInt(lastPage)
        // The reader treats any non-zero value as true.
        parcel.writeInt(if (hasMore) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorItemsResponse> {
        override fun createFromParcel(parcel: Parcel): VisitorItemsResponse {
            val visitorsSize = parcel.readInt()
            val visitors = mutableListOf<Visitor>()
            repeat(visitorsSize) {
                visitors.add(Visitor.CREATOR.createFromParcel(parcel))
            }
            // The arguments are evaluated in order, so the reads follow the write order: total,
            // currentPage, lastPage, hasMore, status.
            return VisitorItemsResponse(
                visitors,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VisitorItemsResponse?> {
            return arrayOfNulls(size)
        }

    }
}
