/*
 * Holds an integer id, a string and an optional second integer, and implements Parcelable so the
 * value can be written into an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class MultiValue(
    val id: Int,
    val valueField: String,
    val valueFieldId: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiValue> = Creator()
    }

    class Creator : Parcelable.Creator<MultiValue> {
        override fun createFromParcel(parcel: Parcel): MultiValue {
            val id = parcel.readInt()
            val valueField = parcel.readString()
            // Reads the marker written by writeToParcel: 0 gives null, and any other value means
            // the next int is the id. For example, 1 then 42 yields 42.
            val valueFieldId = if (parcel.readInt() == 0) null else parcel.readInt()
            return MultiValue(id, valueField!!, valueFieldId)
        }

        override fun newArray(size: Int): Array<MultiValue?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(valueField)
        // A 0/1 marker tells the reader whether valueFieldId follows
        if (valueFieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueFieldId)
        }
    }
}
