/*
 * Holds one field value (ids, names, an optional list of MultiValue entries and a text value) and
 * copies it to and from a Parcel. writeToParcel writes the properties in declaration order.
 * CREATOR.createFromParcel reads them back in that same order. Nullable Ints and the list carry a
 * leading presence flag. Strings are written directly.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class FieldValueField(
    val appId: Int? = null,
    val appName: String? = null,
    val fieldId: Int?,
    val fieldIdName: String? = null,
    val id: Int? = null,
    val multiValue: List<MultiValue>? = null,
    val valueField: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, followed by the value only when
        // present. appId = 5 writes 1 then 5, while null writes just 0, so the reader must check
        // the flag before reading a second Int.
        if(appId == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(appId)
            }
        parcel.writeString(appName)
        if(fieldId == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(fieldId)
            }
        parcel.writeString(fieldIdName)
        if(id == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        // The list gets the same flag, then its size, then each MultiValue written inline.
        // MultiValue.CREATOR must read that exact layout back.
        if(this.multiValue == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(multiValue.size)
                multiValue.forEach { it.writeToParcel(parcel, flags) }
            }
        parcel.writeString(valueField)
    }

    companion object CREATOR : Parcelable.Creator<FieldValueField> {
        override fun createFromParcel(parcel: Parcel): FieldValueField {
            // Returns null when the flag is 0. Otherwise it reads the count and that many
            // elements, so a list of 2 consumes the flag, the count and two element records.
            fun <T: Parcelable> getListFromParcel(parcel: Parcel, cls: Parcelable.Creator<T>): MutableList<T>? {
                return if (parcel.readInt() == 0) null
                else {
                    val len = parcel.readInt()
                    ArrayList<T>(len).apply { repeat(len) { this.add(cls.createFromParcel(parcel)) } }
                }
            }

            // Named arguments are evaluated in the order written here. That order must mirror
            // writeToParcel field by field, or every later read is shifted.
            return FieldValueField(
                appId = if(parcel.readInt() == 0) null else parcel.readInt(),
                appName = parcel.readString(),
                fieldId = if(parcel.readInt() == 0) null else parcel.readInt(),
                fieldIdName = parcel.readString(),
                id = if(parcel.readInt() == 0) null else parcel.readInt(),
                multiValue = getListFromParcel(parcel, MultiValue.CREATOR),
                valueField = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FieldValueField?> {
            return arrayOfNulls(size)
        }
    }
}
