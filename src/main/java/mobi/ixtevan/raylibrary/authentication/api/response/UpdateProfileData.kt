/*
 * Pairs a profile user with a status string for passing through a Parcel. The user writes its own
 * fields into the same parcel, then the status follows, and CREATOR reads them back in that order.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class UpdateProfileData(
    val user: ProfileUser,
    val status: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileData> = object : Parcelable.Creator<UpdateProfileData> {
            override fun createFromParcel(parcel: Parcel): UpdateProfileData {
                return UpdateProfileData(
                    user = ProfileUser.CREATOR.createFromParcel(parcel),
                    status = parcel.readString()!!,
                )
            }
            override fun newArray(size: Int): Array<UpdateProfileData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
        dest.writeString(status)
    }
}
