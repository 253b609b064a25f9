/*
 * Holds one choice value with optional deleted and edit flags, and makes it Parcelable. Each
 * nullable Int is written as a presence marker followed by its value only when present, and the
 * Parcel constructor reads each marker before deciding whether to read a value. The two boolean
 * getters turn these flags into true only for the value 1.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class ManyChooseValue(
    val chooseValue: String,
    val id: Int,
    val isDeleted: Int? = null,
    val isEditField: Int? = null,
    val manyChooseId: Int
) : Parcelable {

    /**
     * Returns true only when isEditField is exactly 1; null, 0 or any other number gives false.
     */
    fun getEditFieldBoolean(): Boolean {
        if (isEditField != null) {
            if (isEditField == 1)
                return true
        }
        return false
    }

    /**
     * Same rule as getEditFieldBoolean, applied to isDeleted.
     */
    fun getIsDeletedBoolean(): Boolean {
        if (isDeleted != null) {
            if (isDeleted == 1)
                return true
        }
        return false
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chooseValue)
        parcel.writeInt(id)
        // A marker is always written, so the reader knows how many ints belong to this field.
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeleted)
        }
        if (isEditField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isEditField)
        }
        parcel.writeInt(manyChooseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManyChooseValue> {
        override fun createFromParcel(parcel: Parcel): ManyChooseValue {
            return ManyChooseValue(parcel)
        }

        override fun newArray(size: Int): Array<ManyChooseValue?> {
            return arrayOfNulls(size)
        }
    }
}
