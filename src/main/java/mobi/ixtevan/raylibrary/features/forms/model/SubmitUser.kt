/*
 * Links a user, by userId and type, to a form submission and passes it through a Parcel as four
 * fields. The Parcel constructor reads them in the order writeToParcel writes them; changing one
 * order without the other breaks every field after it.
 */
package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable

data class SubmitUser(
    val formSubmitId: Int,
    val id: Int,
    val type: String,
    val userId: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(formSubmitId)
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeInt(userId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubmitUser> {
        override fun createFromParcel(source: Parcel): SubmitUser = SubmitUser(source)

        override fun newArray(size: Int): Array<SubmitUser?> = arrayOfNulls(size)
    }

}
