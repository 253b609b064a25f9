package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An amenity of a resource. The server names its icon by key, e.g. "icon_air-conditioner"; icon()
 * maps that key to the identifier the app draws. A paid amenity is an additional service charged
 * apart from the booking.
 */
data class Amenity(
    val id: Int,
    val name: String,
    @SerializedName("icon") val iconKey: String?,
    val isPaid: Boolean
) : Parcelable {

    fun icon(): IconIdentifier = iconKey?.let { IconIdentifier.fromDesc(it) } ?: IconIdentifier.UNKNOWN

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format; the creator reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iconKey)
        parcel.writeInt(if (isPaid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Amenity> {
        override fun createFromParcel(parcel: Parcel): Amenity {
            return Amenity(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                iconKey = parcel.readString(),
                isPaid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Amenity?> = arrayOfNulls(size)
    }
}
