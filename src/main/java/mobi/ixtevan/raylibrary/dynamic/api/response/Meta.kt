/*
 * Parcels a reply's status together with an optional action, using an int flag written after the
 * status so that a null action can be told apart on reading.
 */
package mobi.ixtevan.raylibrary.dynamic.api.response

import android.os.Parcel
import android.os.Parcelable

data class Meta(
    val status: String,
    val action: MetaAction?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // A leading 0 marks a missing action, 1 a written one
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MetaAction.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = Creator()
    }
}
