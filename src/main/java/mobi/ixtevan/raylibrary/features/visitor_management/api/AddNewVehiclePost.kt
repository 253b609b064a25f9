/*
 * Wraps an AddNewVehicleBody with a domain identifier, which defaults to the active domain's id as
 * text. In the parcel the domain string comes first and the vehicle's fields follow inline.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.Domain.DomainManager

data class AddNewVehiclePost(val domainInt: String = DomainManager.getActiveDomainId().toString(),
                             val vehicle: AddNewVehicleBody) : Parcelable {
    /**
     * The !! throws if the domain string reads back null; the vehicle is then decoded from the
     * same parcel position, right after that string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AddNewVehicleBody.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainInt)
        vehicle.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddNewVehiclePost> {
        override fun createFromParcel(parcel: Parcel): AddNewVehiclePost {
            return AddNewVehiclePost(parcel)
        }

        override fun newArray(size: Int): Array<AddNewVehiclePost?> {
            return arrayOfNulls(size)
        }
    }
}
