/*
 * Holds one page of vehicles with its paging counters and status. In a Parcel it is laid out as a
 * count-prefixed vehicle list followed by the scalar fields.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle

data class VehicleItemsResponse(
    val vehicles: List<Vehicle>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val hasMore: Boolean,
    val status: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleItemsResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleItemsResponse {
            // The leading count says how many Vehicle records follow. With two vehicles the parcel
            // holds 2, vehicle one, vehicle two, then total and the rest.
            val size = parcel.readInt()
            val vehicles = ArrayList<Vehicle>(size)
            repeat(size) {
                vehicles.add(parcelableCreator<Vehicle>().createFromParcel(parcel))
            }
            // Kotlin evaluates named arguments in the order written. These reads must stay in the
            // same order as the writes in writeToParcel.
            return VehicleItemsResponse(
                vehicles = vehicles,
                total = parcel.readInt(),
                currentPage = parcel.readInt(),
                lastPage = parcel.readInt(),
                hasMore = parcel.readInt() != 0,
                status = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VehicleItemsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicles.size)
        vehicles.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
        parcel.writeInt(currentPage)
        parcel.writeInt(lastPage)
        // Stored as 1 for true and 0 for false; the reader treats any nonzero value as true.
        parcel.writeInt(if (hasMore) 1 else 0)
        parcel.writeString(status)
    }
}
