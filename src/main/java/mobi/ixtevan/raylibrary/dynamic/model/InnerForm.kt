/*
 * Holds a form record with its category, submitted fields and translations, and makes it
 * Parcelable. writeToParcel flattens the record in declaration order, writing the nested Category
 * inline and each list as a count followed by its elements. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads the same sequence back. A field added, removed or
 * reordered in one method must change in the other at the same position, or every later read
 * shifts and gives wrong values or throws.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.forms.model.Category
import mobi.ixtevan.raylibrary.features.forms.model.Translation

data class InnerForm(
    val availableTo: Int,
    val bindToUnit: Int,
    val category: Category,
    val categoryId: Int,
    val description: String,
    val domainId: Int,
    val featureId: String,
    val featureName: String,
    val fields: List<SubmittedFormField>,
    val id: String,
    val imageUrl: String?,
    val isDeleted: Int,
    val itemSort: Int,
    val lastUpdate: Int,
    val name: String,
    val publicationState: Int,
    val showToLandlord: Int,
    val translations: List<Translation>,
    val rating: Int = 0,
) : Parcelable {
    /**
     * Every argument here mirrors a write in writeToParcel, one for one and in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        Category.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SubmittedFormField>().apply {
            // The count written by writeToParcel comes first; a count of 0 yields an empty list,
            // and 2 means two SubmittedFormField records follow.
            repeat(parcel.readInt()) {
                add(SubmittedFormField.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Translation>().apply {
            repeat(parcel.readInt()) {
                add(Translation.CREATOR.createFromParcel(parcel))
            }
        },

        parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(availableTo)
        dest.writeInt(bindToUnit)
        category.writeToParcel(dest, flags)
        dest.writeInt(categoryId)
        dest.writeString(description)
        dest.writeInt(domainId)
        dest.writeString(featureId)
        dest.writeString(featureName)
        // The size prefix lets the reader know how many elements to consume before the id string
        // that follows.
        dest.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeInt(isDeleted)
        dest.writeInt(itemSort)
        dest.writeInt(lastUpdate)
        dest.writeString(name)
        dest.writeInt(publicationState)
        dest.writeInt(showToLandlord)
        dest.writeInt(translations.size)
        translations.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InnerForm> {
        override fun createFromParcel(parcel: Parcel): InnerForm {
            return InnerForm(parcel)
        }

        override fun newArray(size: Int): Array<InnerForm?> {
            return arrayOfNulls(size)
        }
    }
}
