/*
 * Holds one vehicle linked to a visit and visitor, and flattens it into an Android Parcel. The
 * three ids go out as ints, then the nested vehicle appends its own fields, and the CREATOR reads
 * them back in that same order.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class VisitVehicleItem(
        val visitId: Int,
        val visitorId: Int,
        val vehicleId: Int,
        val vehicle: Vehicle
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visitId)
        parcel.writeInt(visitorId)
        parcel.writeInt(vehicleId)
        vehicle.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitVehicleItem> = object : Parcelable.Creator<VisitVehicleItem> {
            override fun createFromParcel(parcel: Parcel): VisitVehicleItem {
                // Kotlin evaluates arguments left to right, so the three id reads follow the write
                // order before the vehicle creator consumes the rest.
                return VisitVehicleItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcelableCreator<Vehicle>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<VisitVehicleItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
