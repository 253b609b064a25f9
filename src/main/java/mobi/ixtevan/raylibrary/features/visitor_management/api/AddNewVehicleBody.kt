/*
 * Holds five optional vehicle attributes so Android can pass them between components as a Parcel,
 * written and read back as five strings.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

data class AddNewVehicleBody(val plateNum: String?,
                             val make: String?,
                             val model: String?,
                             val color: String?,
                             val year: String?) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; each field is nullable, so a
     * null written out comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plateNum)
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(color)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<AddNewVehicleBody> {
        override fun createFromParcel(parcel: Parcel): AddNewVehicleBody {
            return AddNewVehicleBody(parcel)
        }

        override fun newArray(size: Int): Array<AddNewVehicleBody?> {
            return arrayOfNulls(size)
        }
    }

}
