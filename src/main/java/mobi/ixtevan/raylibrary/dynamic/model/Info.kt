/*
 * Holds four values (height, mime, size, width) and makes them Parcelable by writing them in a
 * fixed order and reading them back in that same order.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val height: Int,
    val mime: String,
    val size: Int,
    val width: Int
) : Parcelable {
    /**
     * Reads must match writeToParcel's order of int, string, int, int; mime is read with !!, so a
     * null string at that position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeString(mime)
        parcel.writeInt(size)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
