/*
 * Holds a mix of integer flags, strings and two optional nested objects, and copies them to and
 * from an Android Parcel. writeToParcel writes each property in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Because a Parcel carries no
 * field names, any added, removed or reordered property must change both sequences together.
 * CREATOR is the static entry point Android uses to rebuild instances.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.dynamic.model.ChooseField
import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField

public data class ProfileField(
    public val adminOnly: Int,
    public val appId: Int,
    public val appName: String,
    public val chooseField: ChooseField?,
    public val disabled: Int,
    public val displayName: String,
    public val displayState: Int,
    public val fieldDeleted: Int,
    public val fieldFeature: Int,
    public val fieldId: String,
    public val fieldRequired: Int,
    public val fieldType: String,
    public val fieldVersion: Int,
    public val hostField: Int,
    public val id: Int,
    public val isActive: Int,
    public val isChooseField: Int,
    public val isSearchField: Int,
    public val maxImage: Int,
    public val placeholder: String,
    public val searchField: String?,
    public val showInAddress: Int,
    public val sortId: Int,
    public val valueField: FieldValueField?,
    public val visibleToAll: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written by writeToParcel.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(`parcel`: Parcel, flags: Int) {
        parcel.writeInt(adminOnly)
        parcel.writeInt(appId)
        parcel.writeString(appName)
        // A nullable nested object is preceded by an int marker, 0 for absent and 1 for present,
        // so the reader knows whether to call the nested creator.
        if (chooseField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chooseField.writeToParcel(parcel, flags)
        }
        parcel.writeInt(disabled)
        parcel.writeString(displayName)
        parcel.writeInt(displayState)
        parcel.writeInt(fieldDeleted)
        parcel.writeInt(fieldFeature)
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
        // searchField is nullable. writeString accepts null, and the matching readString in
        // createFromParcel returns it as null without an assertion.
        parcel.writeString(searchField)
        parcel.writeInt(showInAddress)
        parcel.writeInt(sortId)
        if (valueField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            valueField.writeToParcel(parcel, flags)
        }
        parcel.writeInt(visibleToAll)
    }

    public class Creator : Parcelable.Creator<ProfileField> {
        /**
         * The non-null String properties are read with !!, so a parcel holding a null string in
         * those positions throws NullPointerException here. For example, if displayName had been
         * written as null, construction fails at its readString.
         */
        public override fun createFromParcel(`parcel`: Parcel): ProfileField =
                ProfileField(
                        adminOnly = parcel.readInt(),
                        appId = parcel.readInt(),
                        appName = parcel.readString()!!,
                        chooseField = if (parcel.readInt() == 0) {
                            // A marker of 0 yields null without reading further. Any other value
                            // makes ChooseField's creator, resolved through parcelize's
                            // parcelableCreator, consume the nested data.
                            null
                        } else parcelableCreator<ChooseField>().createFromParcel(parcel),
                        disabled = parcel.readInt(),
                        displayName = parcel.readString()!!,
                        displayState = parcel.readInt(),
                        fieldDeleted = parcel.readInt(),
                        fieldFeature = parcel.readInt(),
                        fieldId = parcel.readString()!!,
                        fieldRequired = parcel.readInt(),
                        fieldType = parcel.readString()!!,
                        fieldVersion = parcel.readInt(),
                        hostField = parcel.readInt(),
                        id = parcel.readInt(),
                        isActive = parcel.readInt(),
                        isChooseField = parcel.readInt(),
                        isSearchField = parcel.readInt(),
                        maxImage = parcel.readInt(),
                        placeholder = parcel.readString()!!,
                        searchField = parcel.readString(),
                        showInAddress = parcel.readInt(),
                        sortId = parcel.readInt(),
                        valueField = if (parcel.readInt() == 0) {
                            // The nested value, when present, is read through FieldValueField's
                            // own CREATOR.
                            null
                        } else FieldValueField.CREATOR.createFromParcel(parcel),
                        visibleToAll = parcel.readInt(),
                    )

        /**
         * Returns an array of the requested size filled with nulls, for Android to fill when
         * unparcelling arrays.
         */
        public override fun newArray(size: Int): Array<ProfileField?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProfileField> = Creator()
    }
}
