/*
 * Holds a user record with a nested UserProfile and makes it Parcelable by hand, so the platform
 * can rebuild it from a Parcel. writeToParcel flattens the fields in declaration order, and the
 * Parcel constructor reads them back in that same order. The profile is written and read inline
 * between passwordVerifiedAt and setPassword. CREATOR is the entry point the platform uses to
 * rebuild single instances and arrays.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

data class ProfileUser(
    val active: Int,
    val appId: Int,
    val email: String,
    val emailVerifiedAt: String?,
    val externalId: String,
    val externalToken: String?,
    val gsuiteToken: String?,
    val id: Int,
    val lastLoginMethod: String?,
    val lastlogin: String,
    val locationId: String?,
    val passwordVerifiedAt: String?,
    val profile: UserProfile,
    val setPassword: Int,
    val ssoType: String,
    val statusMessage: String?,
    val token: String?,
    val username: String,
    val validated: Int
): Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable requires. newArray
     * returns an array of the requested size with every slot null, for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProfileUser> {
        override fun createFromParcel(parcel: Parcel): ProfileUser {
            return ProfileUser(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each read must match the type and position of its write. The !! reads throw
     * NullPointerException if a null string was written for email, externalId, lastlogin, ssoType
     * or username.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        UserProfile.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(active)
        parcel.writeInt(appId)
        parcel.writeString(email)
        parcel.writeString(emailVerifiedAt)
        parcel.writeString(externalId)
        parcel.writeString(externalToken)
        parcel.writeString(gsuiteToken)
        parcel.writeInt(id)
        parcel.writeString(lastLoginMethod)
        parcel.writeString(lastlogin)
        parcel.writeString(locationId)
        parcel.writeString(passwordVerifiedAt)
        // Writes the profile inline rather than through writeParcelable, so the reader must call
        // UserProfile.CREATOR directly at this same position.
        profile.writeToParcel(parcel, flags)
        parcel.writeInt(setPassword)
        parcel.writeString(ssoType)
        parcel.writeString(statusMessage)
        parcel.writeString(token)
        parcel.writeString(username)
        parcel.writeInt(validated)
    }

    /**
     * 0 means no file descriptors are flagged in the parcel content.
     */
    override fun describeContents(): Int {
        return 0
    }
}
