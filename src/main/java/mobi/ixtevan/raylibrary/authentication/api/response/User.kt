package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

/**
 * The signed-in user as the login and register responses send it: account fields, the profile,
 * the external token and the XMPP credentials the chat logs in with.
 */
data class User(
    val id: Int,
    val appId: Int,
    val email: String?,
    val username: String?,
    val active: Int,
    @SerializedName("lastlogin")
    val lastLogin: String?,
    val profile: UserProfile,
    val externalToken: String?,
    val chatCredentials: ChatCredentials
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; the profile and the credentials are
     * written inline, without a null marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        UserProfile.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        ChatCredentials.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(appId)
        dest.writeString(email)
        dest.writeString(username)
        dest.writeInt(active)
        dest.writeString(lastLogin)
        profile.writeToParcel(dest, flags)
        dest.writeString(externalToken)
        chatCredentials.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
