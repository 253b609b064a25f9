/*
 * Holds a registration result with a nested User, made Parcelable by hand. Fields are written in
 * declaration order and read back in that same order, with the Boolean stored as an int.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    val editProfileDynamicFields: Boolean,
    val isVisitor: Int,
    val shouldValidate: Int,
    val externalToken: String?,
    val status: String,
    val user: User,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterData> {
        override fun createFromParcel(parcel: Parcel): RegisterData {
            return RegisterData(parcel)
        }

        override fun newArray(size: Int): Array<RegisterData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only exactly 1 counts as a visitor; 0, 2 or -1 all give false.
     */
    fun isVisitorBoolean(): Boolean {
        return isVisitor == 1
    }

    /**
     * The first int is read back through != 0, so any nonzero value becomes true. status throws if
     * a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel)
    )

    /**
     * Derived from user.chatCredentials on each access, so neither chatId nor chatPass is parceled
     * or part of equals.
     */
    val chatId: String
        get() = user.chatCredentials.jid

    val chatPass: String
        get() = user.chatCredentials.pwd

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (editProfileDynamicFields) 1 else 0)
        parcel.writeInt(isVisitor)
        parcel.writeInt(shouldValidate)
        parcel.writeString(externalToken)
        parcel.writeString(status)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
