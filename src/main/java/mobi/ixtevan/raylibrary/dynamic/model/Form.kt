/*
 * Holds a form definition with its nested Field list and copies it to and from a Parcel.
 * writeToParcel writes every property in declaration order, with the fields list as a count
 * followed by each Field's own record. CREATOR.createFromParcel reads the properties back in that
 * same order. No property is nullable, so nothing carries a presence flag.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcel
import android.os.Parcelable

data class Form(
    val availableTo: Int,
    val bindToUnit: Int,
    val categoryId: Int,
    val description: String,
    val domainId: Int,
    val featureId: Int,
    val featureName: String,
    val fields: List<Field>,
    val id: Int,
    val imageUrl: String,
    val isDeleted: Int,
    val itemSort: Int,
    val lastUpdate: Int,
    val name: String,
    val publicationState: Int,
    val showToLandlord: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableTo)
        parcel.writeInt(bindToUnit)
        parcel.writeInt(categoryId)
        parcel.writeString(description)
        parcel.writeInt(domainId)
        parcel.writeInt(featureId)
        parcel.writeString(featureName)
        // The count precedes the Field records so the reader knows how many to decode. An empty
        // list writes just 0 and no records.
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(isDeleted)
        parcel.writeInt(itemSort)
        parcel.writeInt(lastUpdate)
        parcel.writeString(name)
        parcel.writeInt(publicationState)
        parcel.writeInt(showToLandlord)
    }

    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form {
            // Arguments are evaluated top to bottom, matching the write order. Each readString is
            // asserted non-null with !!, so a parcel holding a null string in one of those
            // positions throws a NullPointerException.
            return Form(
                availableTo = parcel.readInt(),
                bindToUnit = parcel.readInt(),
                categoryId = parcel.readInt(),
                description = parcel.readString()!!,
                domainId = parcel.readInt(),
                featureId = parcel.readInt(),
                featureName = parcel.readString()!!,
                fields = parcel.readInt().let { len -> ArrayList<Field>(len).apply { repeat(len) { this.add(Field.CREATOR.createFromParcel(parcel)) } } },
                id = parcel.readInt(),
                imageUrl = parcel.readString()!!,
                isDeleted = parcel.readInt(),
                itemSort = parcel.readInt(),
                lastUpdate = parcel.readInt(),
                name = parcel.readString()!!,
                publicationState = parcel.readInt(),
                showToLandlord = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }
    }
}
