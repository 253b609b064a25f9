package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing a Translation model.
 *
 * @param description An optional description of the translation.
 * @param lang The language of the translation.
 * @param name The name of the translation.
 * @param placeholder The placeholder text for the translation.
 * @param displayName The display name of the translation.
 */
data class Translation (

    val description: String?,

    val lang: String,

    val name: String?,

    val placeholder: String?,

    val displayName: String?
) : Parcelable {

    /**
     * A constructor that allows the creation of a Translation object from a Parcel.
     *
     * @param parcel The Parcel to be converted to a Translation object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the values of the Translation object to a Parcel.
     *
     * @param dest The Parcel to write the values to.
     * @param flags Additional flags for writing the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the Parcel constructor exactly, since Parcel values carry no
        // names; swapping two writes silently swaps the fields on read.
        dest.writeString(description)
        // lang is the only non-null field, so the constructor's !! throws if a null ever reaches
        // this slot.
        dest.writeString(lang)
        dest.writeString(name)
        dest.writeString(placeholder)
        dest.writeString(displayName)
    }

    /**
     * Describes the content of the Translation object. Most implementations can return 0.
     */
    override fun describeContents() = 0

    /**
     * Companion object that allows the creation of a Translation object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Translation> {
        /**
         * Delegates to the Parcel constructor, so any change to field order belongs there and in
         * writeToParcel together.
         */
        override fun createFromParcel(source: Parcel): Translation = Translation(source)

        override fun newArray(size: Int): Array<Translation?> = arrayOfNulls(size)
    }
}
