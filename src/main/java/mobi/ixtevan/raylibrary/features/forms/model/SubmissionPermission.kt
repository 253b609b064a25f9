/*
 * Holds one set of permission flags for a user type, with each flag stored as an integer, and
 * passes it between components through a Parcel. The Parcel constructor must read the fields in
 * the order writeToParcel writes them: id, userType, the three permission flags, then isActive.
 */
package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable

data class SubmissionPermission(
    val id: Int,
    val userType: String,
    val canUpdateStatus: Int,
    val canAddExternalComments: Int,
    val canUpdateCase: Int,
    val isActive: Int
) : Parcelable {

    /**
     * Only a stored 1 grants the permission; 0, 2 or -1 all return false.
     */
    fun canUpdateStatus(): Boolean = canUpdateStatus == 1

    fun canAddExternalComment(): Boolean = canAddExternalComments == 1

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(userType)
        dest.writeInt(canUpdateStatus)
        dest.writeInt(canAddExternalComments)
        dest.writeInt(canUpdateCase)
        dest.writeInt(isActive)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubmissionPermission> {
        override fun createFromParcel(source: Parcel): SubmissionPermission = SubmissionPermission(source)

        override fun newArray(size: Int): Array<SubmissionPermission?> = arrayOfNulls(size)
    }
}
