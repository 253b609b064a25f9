/*
 * Holds a user's contact profile and both flattens it into an Android Parcel and exposes it as a
 * SelectionListItem. The profile is mostly nullable strings plus a required userId. The Parcel
 * constructor and writeToParcel must keep the same field order, and countryId is preceded by a
 * presence flag. The SelectionListItem properties map straight to profile fields, with two
 * exceptions: initials is derived from the first and last names, and tertiaryInfo is always empty.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

data class Contact(
    val about: String? = null,
    val address: String? = null,
    val countryId: Int? = null,
    val dob: String? = null,
    val fname: String? = null,
    val gender: String? = null,
    val image: String? = null,
    val lname: String? = null,
    val middleName: String? = null,
    val phone: String? = null,
    val settingsUpdatedAt: String? = null,
    override val userId: Int,
    val userEmail: String?
) : Parcelable, SelectionListItem {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(address)
        // Writes a presence flag before the nullable Int because writeInt cannot carry null. The
        // constructor reads this flag first.
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        parcel.writeString(dob)
        parcel.writeString(fname)
        parcel.writeString(gender)
        parcel.writeString(image)
        parcel.writeString(lname)
        parcel.writeString(middleName)
        parcel.writeString(phone)
        parcel.writeString(settingsUpdatedAt)
        parcel.writeInt(userId)
        parcel.writeString(userEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Takes the uppercased first letter of each non-empty name: fname "ann" and lname "lee" give
     * "AL", only fname "ann" gives "A", only lname "lee" gives "L", and neither gives null.
     */
    override val initials: String?
        get() {
            return if (fname.isNullOrEmpty() || lname.isNullOrEmpty()) {
                if (fname.isNullOrEmpty())
                    if (lname.isNullOrEmpty()) null else lname.first().uppercaseChar().toString()
                else fname.first()?.uppercaseChar().toString()
            } else ("" + fname.first()?.uppercaseChar().toString()
                    + lname.first()?.uppercaseChar().toString())
        }
    override val firstName: String?
        get() = fname
    override val lastName: String?
        get() = lname
    override val imageUrl: String?
        get() = image
    override val secondaryInfo: String?
        get() = phone

    override val model: Contact
        get() = this

    override val tertiaryInfo: String
        get() = ""

    override val placeholderDrawable: Int
        get() = R.drawable.ic_person_placeholder

    companion object CREATOR: Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }
        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
