/*
 * Holds one category record with its optional translations and attached forms, and lets it pass
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor (reached through CREATOR) reads them back in that same order, so the two must change
 * together. Each nullable list is written as a presence flag, then a count, then its items.
 */
package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.dynamic.model.InnerForm

data class Category(
    val description: String,
    val domainId: Int,
    val featureId: Int,
    val featureName: String,
    val id: Int,
    val imageUrl: String,
    val isDeleted: Int,
    val itemSort: Int,
    val lastUpdated: Int,
    val name: String,
    val translations: List<Translation>?,
    val formsInfo: List<InnerForm>?
) : Parcelable {
    /**
     * Reads values by position in the exact order writeToParcel wrote them, so any mismatch shifts
     * every later read. The four strings are asserted non-null, matching their non-null property
     * types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<Translation>().apply {
            // This runs only when the flag just read was non-zero; the next int is the item count,
            // followed by that many Translation records.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(Translation.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<InnerForm>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(InnerForm.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(domainId)
        parcel.writeInt(featureId)
        parcel.writeString(featureName)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(isDeleted)
        parcel.writeInt(itemSort)
        parcel.writeInt(lastUpdated)
        parcel.writeString(name)
        // For example, two translations are written as 1, 2, then both records; null is written as
        // a single 0 with no count.
        if (translations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(translations.size)
            translations.forEach { it.writeToParcel(parcel, flags) }
        }
        if (formsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formsInfo.size)
            formsInfo.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
