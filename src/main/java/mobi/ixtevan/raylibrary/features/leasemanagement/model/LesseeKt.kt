/*
 * Holds one lessee's profile as a value object and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the CREATOR companion must handle the same fields in the
 * same order.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.os.Parcel
import android.os.Parcelable

data class LesseeKt(
    val userId: Int,
    val fname: String?,
    val middleName: String?,
    val lname: String?,
    val phone: String?,
    val image: String?,
    val gender: String?,
    val about: String?,
    val countryId: Int,
    val address: String?,
    val dob: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are read back by position, not by name, so this write order must match
     * createFromParcel field for field. Reordering or adding a field on only one side shifts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(fname)
        parcel.writeString(middleName)
        parcel.writeString(lname)
        parcel.writeString(phone)
        parcel.writeString(image)
        parcel.writeString(gender)
        parcel.writeString(about)
        parcel.writeInt(countryId)
        parcel.writeString(address)
        parcel.writeString(dob)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field through which the
     * platform finds a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<LesseeKt> {
        override fun createFromParcel(parcel: Parcel): LesseeKt {
            return LesseeKt(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LesseeKt?> {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return arrayOfNulls(size)
        }
    }

}
