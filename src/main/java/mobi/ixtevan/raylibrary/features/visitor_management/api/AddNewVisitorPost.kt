/*
 * Carries a new visitor's identity and contact details for parcelling, with an optional numeric id
 * and an optional photo file name that both default to null. Strings are written in declaration
 * order. The nullable id is preceded by a presence flag so the reader knows whether an int
 * follows.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

data class AddNewVisitorPost(val id: Int? = null,
                             val idNum: String?,
                             val firstName: String?,
                             val lastName: String?,
                             val email: String?,
                             val nationality: String?,
                             val phoneNumber: String?,
                             val id_photo_file_name: String? = null) : Parcelable {
    /**
     * The first readInt is the presence flag, and a second readInt is consumed as the id only when
     * the flag is nonzero: id 42 is stored as 1 then 42, while null is stored as a single 0.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(idNum)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(nationality)
        parcel.writeString(phoneNumber)
        parcel.writeString(id_photo_file_name)

    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddNewVisitorPost> = object : Parcelable.Creator<AddNewVisitorPost> {
            override fun createFromParcel(source: Parcel): AddNewVisitorPost = AddNewVisitorPost(source)
            override fun newArray(size: Int): Array<AddNewVisitorPost?> = arrayOfNulls(size)
        }
    }
}
