/*
 * Carries a jid and pwd pair that Android can pass through a Parcel. The Parcel constructor and
 * writeToParcel must use the same field order.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class ChatCredentials(
    val jid: String,
    val pwd: String
) : Parcelable {
    /**
     * Reads jid first and then pwd, the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(jid)
        writeString(pwd)
    }

    companion object CREATOR : Parcelable.Creator<ChatCredentials> {
        override fun createFromParcel(parcel: Parcel): ChatCredentials = ChatCredentials(parcel)

        override fun newArray(size: Int): Array<ChatCredentials?> = arrayOfNulls(size)
    }
}
