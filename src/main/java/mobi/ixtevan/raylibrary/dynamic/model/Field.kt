/*
 * Holds one field definition as flat values that can be passed through an Android Parcel.
 * writeToParcel writes every property in declaration order, putting a 0/1 presence marker before
 * chooseField. The Parcel constructor, called from CREATOR, reads the values back in that same
 * order. The Boolean properties turn the Int flags into true only for the value 1.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 *
 * 字段
 *
 */

data class Field(
    val adminOnly: Int,
    val appId: Int,
    val appName: String,
    val chooseField: ChooseField?,
    val disabled: Int,
    val displayName: String,
    val displayState: Int,
    val fieldDeleted: Int,
    val fieldFeature: String?,
    val fieldId: String,
    val fieldRequired: Int,
    val fieldType: String,
    val fieldVersion: Int,
    val hostField: Int,
    val id: Int,
    val isActive: Int,
    val isChooseField: Int,
    val isSearchField: Int,
    val maxImage: Int,
    val placeholder: String,
    val showInAddress: Int,
    val sortId: Int,
    val visibleToAll:Int
) :
    Parcelable {
    /**
     * Reads must follow the exact write sequence of writeToParcel, because reordering or changing
     * a type shifts every later value. Non-null String properties are unwrapped with !!, so a null
     * read there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ChooseField>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    val fieldRequiredBoolean: Boolean
        get() {
            return fieldRequired == 1
        }
    val fieldAdminBoolean: Boolean
        get() {
            return adminOnly == 1
        }

    val visibleToAllBoolean: Boolean get() = visibleToAll == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adminOnly)
        parcel.writeInt(appId)
        parcel.writeString(appName)
        if (chooseField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline after the marker 1, not as a nested Parcelable, to match how the
            // constructor reads it.
            chooseField.writeToParcel(parcel, flags)
        }
        parcel.writeInt(disabled)
        parcel.writeString(displayName)
        parcel.writeInt(displayState)
        parcel.writeInt(fieldDeleted)
        // fieldFeature may be null. writeString records that, and the matching readString in the
        // constructor returns null without !!.
        parcel.writeString(fieldFeature)
        parcel.writeString(fieldId)
        parcel.writeInt(fieldRequired)
        parcel.writeString(fieldType)
        parcel.writeInt(fieldVersion)
        parcel.writeInt(hostField)
        parcel.writeInt(id)
        parcel.writeInt(isActive)
        parcel.writeInt(isChooseField)
        parcel.writeInt(isSearchField)
        parcel.writeInt(maxImage)
        parcel.writeString(placeholder)
        parcel.writeInt(showInAddress)
        parcel.writeInt(sortId)
        parcel.writeInt(visibleToAll)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding a Field from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(parcel)
        }

        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
