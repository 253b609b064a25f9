package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The "action" object of a reply's meta: what the server asks the app to show, e.g. the message
 * of a FAILED status ({"type": "alert", "title": "...", "message": "..."}).
 */
data class MetaAction(
    val type: String?,
    val title: String?,
    val message: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaAction> {
        override fun createFromParcel(parcel: Parcel): MetaAction {
            return MetaAction(parcel)
        }

        override fun newArray(size: Int): Array<MetaAction?> {
            return arrayOfNulls(size)
        }
    }
}
