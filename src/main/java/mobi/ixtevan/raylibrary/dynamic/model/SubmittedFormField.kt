/*
 * Carries one form field's settings and values across Android component or process boundaries by
 * flattening them into a Parcel and rebuilding them in the same order. writeToParcel writes each
 * property in constructor order, with a 0/1 marker before the optional chooseField and a count
 * before the translations. Creator.createFromParcel reads back exactly that sequence. The
 * companion's CREATOR is what the framework uses to unparcel instances, so the write and read
 * sequences must always be changed together.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobi.ixtevan.raylibrary.features.forms.model.Translation

data class SubmittedFormField(
    val adminOnly: Int,
    val appId: Int,
    val appName: String,
    val chooseField: ChooseField?,
    val datetimeRangeField: String?,
    val disabled: Int,
    val displayName: String,
    val displayState: Int,
    val fieldDeleted: Int,
    val fieldFeature: String?,
    val fieldId: String,
    val fieldRequired: Int,
    val fieldType: String,
    val fieldVersion: Int,
    val hostfield: Int,
    val id: Int,
    val isActive: Int,
    val isChooseField: Int,
    val isSearchField: Int,
    val maxImage: Int,
    val placeholder: String,
    val searchField: String?,
    val showInAddress: Int,
    val sortId: Int,
    val translations: List<Translation>,
    val valueField: FieldValueField,
    val visibleToAll: Int
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adminOnly)
        parcel.writeInt(appId)
        parcel.writeString(appName)
        // The int marker tells the reader whether chooseField's own data follows: 0 for null, 1
        // for present. The reader only checks for 0, so any other value is taken as present.
        if (chooseField == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            chooseField.writeToParcel(parcel, flags)
        }
        // Nullable strings go straight to writeString, since Parcel encodes a null string itself.
        // The creator reads these without !!.
        parcel.writeString(datetimeRangeField)
        parcel.writeInt(disabled)
        parcel.writeString(displayName)
        parcel.writeInt(displayState)
        parcel.writeInt(fieldDeleted)
        parcel.writeString(fieldFeature)
        parcel.writeString(fieldId)
        parcel.writeInt(fieldRequired)
        parcel.writeString(fieldType)
        parcel.writeInt(fieldVersion)
        parcel.writeInt(hostfield)
        parcel.writeInt(id)
        parcel.writeInt(isActive)
        parcel.writeInt(isChooseField)
        parcel.writeInt(isSearchField)
        parcel.writeInt(maxImage)
        parcel.writeString(placeholder)
        parcel.writeString(searchField)
        parcel.writeInt(showInAddress)
        parcel.writeInt(sortId)
        // The length comes first so the reader knows how many Translation records to read. For
        // example, two translations write 2 and then two records, while an empty list writes only
        // 0.
        parcel.writeInt(translations.size)
        for (t in translations) {
            t.writeToParcel(parcel, flags)
        }
        // valueField is non-null, so it is written without a marker. Where visibleToAll lands
        // depends on how much FieldValueField writes.
        valueField.writeToParcel(parcel, flags)
        parcel.writeInt(visibleToAll)
    }

    class Creator : Parcelable.Creator<SubmittedFormField> {
        /**
         * Every read must mirror writeToParcel's order and types. A missing or swapped read shifts
         * all later values.
         */
        override fun createFromParcel(parcel: Parcel): SubmittedFormField {
            val adminOnly = parcel.readInt()
            val appId = parcel.readInt()
            // !! throws NullPointerException if the parcel holds null where a non-null String is
            // declared.
            val appName = parcel.readString()!!
            // parcelableCreator fetches ChooseField's Parcelable creator, which must consume
            // exactly what chooseField.writeToParcel wrote.
            val chooseField = if (parcel.readInt() == 0) { null } else
                { parcelableCreator<ChooseField>().createFromParcel(parcel) }
            val datetimeRangeField = parcel.readString()
            val disabled = parcel.readInt()
            val displayName = parcel.readString()!!
            val displayState = parcel.readInt()
            val fieldDeleted = parcel.readInt()
            val fieldFeature = parcel.readString()
            val fieldId = parcel.readString()!!
            val fieldRequired = parcel.readInt()
            val fieldType = parcel.readString()!!
            val fieldVersion = parcel.readInt()
            val hostfield = parcel.readInt()
            val id = parcel.readInt()
            val isActive = parcel.readInt()
            val isChooseField = parcel.readInt()
            val isSearchField = parcel.readInt()
            val maxImage = parcel.readInt()
            val placeholder = parcel.readString()!!
            val searchField = parcel.readString()
            val showInAddress = parcel.readInt()
            val sortId = parcel.readInt()
            val tslen = parcel.readInt()
            // The list is pre-sized to the count. A negative count from a malformed parcel makes
            // the ArrayList constructor throw IllegalArgumentException.
            val translations = ArrayList<Translation>(tslen)
            for (j in 0 until tslen) {
                translations.add(Translation.CREATOR.createFromParcel(parcel))
            }
            val valueField = FieldValueField.CREATOR.createFromParcel(parcel)
            val visibleToAll = parcel.readInt()
            return SubmittedFormField(adminOnly, appId, appName,
                    chooseField, datetimeRangeField, disabled, displayName, displayState,
                    fieldDeleted, fieldFeature, fieldId, fieldRequired, fieldType, fieldVersion, hostfield,
                    id, isActive, isChooseField, isSearchField, maxImage,
                    placeholder, searchField, showInAddress, sortId,
                    translations, valueField, visibleToAll)
        }

        /**
         * Gives the framework a null-filled array of the requested size to fill with instances.
         */
        override fun newArray(size: Int): Array<SubmittedFormField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmittedFormField> = Creator()
    }
}
