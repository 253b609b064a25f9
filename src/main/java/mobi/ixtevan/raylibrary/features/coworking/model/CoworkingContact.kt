/*
 * Carries a contact's full name and optional image URL. The name is parceled as a string, and the
 * URL goes through Java serialization.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class CoworkingContact(val fullname: String, val image: URL?) : Parcelable {
    /**
     * readSerializable returns null when null was written, so the URL? cast keeps a missing image
     * as null.
     */
    constructor(parcel: Parcel) : this(
        fullname = parcel.readString()!!,
        image = parcel.readSerializable() as URL?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullname)
        parcel.writeSerializable(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoworkingContact> {
        override fun createFromParcel(parcel: Parcel): CoworkingContact {
            return CoworkingContact(parcel)
        }

        override fun newArray(size: Int): Array<CoworkingContact?> {
            return arrayOfNulls(size)
        }
    }
}
