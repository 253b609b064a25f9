/*
 * Holds a category's id, name and optional location, parceled in the order id, name, a 1/0
 * presence flag, then the location itself. Writing goes through location.writeToParcel, while
 * reading goes through parcelize's parcelableCreator, so both must agree on the location's layout.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CoworkingCategory(
    val id: Int,
    val name: String,
    val location: CoworkingLocation? = null
) : Parcelable {

    /**
     * Reads must follow the write order exactly. The !! throws if a null name was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcelableCreator<CoworkingLocation>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoworkingCategory> {
        override fun createFromParcel(parcel: Parcel): CoworkingCategory {
            return CoworkingCategory(parcel)
        }

        override fun newArray(size: Int): Array<CoworkingCategory?> {
            return arrayOfNulls(size)
        }
    }
}
