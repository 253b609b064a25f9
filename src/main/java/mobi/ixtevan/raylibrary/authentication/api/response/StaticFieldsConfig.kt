/*
 * Holds one field-configuration entry from a response, with integer flags and some nullable
 * integers, and lets it pass through an Android Parcel. Getters below turn flags into booleans
 * where only 1 counts as true. writeToParcel and CREATOR must read and write fields in the same
 * order, because a Parcel has no field names.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import android.os.Parcel
import android.os.Parcelable

data class StaticFieldsConfig(
    val adminOnly: Int?,
    val domainId: Int?,
    val id: String,
    val isActive: Int,
    val isDisabled: Int?,
    val isRequired: Int,
    val labelName: String,
    val name: String,
    val visibleToAll: Int,
) : Parcelable {

    /**
     * Kotlin names the getter of a property starting with "is" after the property itself, so this
     * annotation gives Java callers getIsActiveBoolean instead.
     */
    @get:JvmName("getIsActiveBoolean")
    val isActiveBoolean: Boolean get() = isActive == 1

    @get:JvmName("getIsRequiredBoolean")
    val isRequiredBoolean: Boolean get() = isRequired == 1

    /**
     * A null adminOnly never equals 1, so a missing value reads as false, as does any value other
     * than 1.
     */
    val adminBoolean: Boolean get() = adminOnly == 1

    val visibleBoolean: Boolean get() = visibleToAll == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticFieldsConfig> = object : Parcelable.Creator<StaticFieldsConfig> {
            override fun createFromParcel(parcel: Parcel): StaticFieldsConfig {
                // Each read must match the write order in writeToParcel. For a nullable Int, the
                // presence marker is read first, and the value is read only when that marker is
                // not 0. For example, adminOnly = 5 is written as 1, 5 and null as a single 0.
                return StaticFieldsConfig(
                    adminOnly = if (parcel.readInt() == 0) null else parcel.readInt(),
                    domainId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = parcel.readString()!!,
                    isActive = parcel.readInt(),
                    isDisabled = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isRequired = parcel.readInt(),
                    labelName = parcel.readString()!!,
                    name = parcel.readString()!!,
                    visibleToAll = parcel.readInt(),
                )
            }
            override fun newArray(size: Int): Array<StaticFieldsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 or 1 written here is the presence marker that createFromParcel checks before it
        // reads the value.
        if (adminOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adminOnly)
        }
        if (domainId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(domainId)
        }
        dest.writeString(id)
        dest.writeInt(isActive)
        if (isDisabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDisabled)
        }
        dest.writeInt(isRequired)
        dest.writeString(labelName)
        dest.writeString(name)
        dest.writeInt(visibleToAll)
    }
}
