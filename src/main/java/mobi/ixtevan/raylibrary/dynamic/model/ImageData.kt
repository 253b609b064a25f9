/*
 * Holds an image's file name, Info, path, status and thumbnail link, and copies them to and from a
 * Parcel in one fixed order.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class ImageData(
    val filename: String,
    val info: Info,
    val path: String,
    val status: String,
    val thumblink: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        // Info is written inline between filename and path, so Info.CREATOR must read it at that
        // same position.
        info.writeToParcel(parcel, flags)
        parcel.writeString(path)
        parcel.writeString(status)
        parcel.writeString(thumblink)
    }

    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            // Positional arguments follow the write order, and a null string read back makes !!
            // throw.
            return ImageData(
                parcel.readString()!!,
                Info.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }
}
