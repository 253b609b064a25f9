/*
 * Holds a login result and makes it parcelable. The visitor and validation flags are stored as
 * integers, the tokens are optional strings, and a User is nested inside. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, with the User's fields last, so a
 * change on one side must be mirrored on the other.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(
    val isVisitor: Int,
    val passcode: String?,
    val rememberToken: String?,
    val resourceId: String?,
    val role: String?,
    val shouldValidate: Int,
    val status: String,
    val user: User
) : Parcelable {

    /**
     * Only the value 1 counts as a visitor, so 0 or any other number gives false.
     */
    fun isVisitor(): Boolean = isVisitor == 1

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel)
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(isVisitor)
        writeString(passcode)
        writeString(rememberToken)
        writeString(resourceId)
        writeString(role)
        writeInt(shouldValidate)
        writeString(status)
        // User is written inline with no null marker, so the reader passes the same Parcel
        // straight to User.CREATOR.
        user.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse = LoginResponse(parcel)

        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }
}
