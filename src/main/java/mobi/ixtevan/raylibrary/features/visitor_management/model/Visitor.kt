/*
 * Holds one visitor record that Gson maps from JSON (first_name and last_name go to the name
 * fields), shows it as a selectable list item, and passes it between Android components as a
 * Parcelable. The SelectionListItem overrides derive display values from the raw fields: names,
 * initials, the email-or-phone line and a photo URL. writeToParcel and the private Parcel
 * constructor must read and write the same fields in the same order, or every later field is read
 * from the wrong slot.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

data class Visitor(
    val id: Int? = null,

    val domainId: Int? = null,

    val hostId: Int? = null,

    @SerializedName("first_name")
    val firstNameVisitor: String? = null,

    @SerializedName("last_name")
    val lastNameVisitor: String? = null,

    val email: String? = null,

    val phoneNumber: String? = null,

    val idNum: String? = null,

    val idPhotoFileName: String? = null,

    val idPhotoFileUrl: String? = null,

    val nationality: String? = null,

    val checkedIn: Int? = null,

    val blackListed: Int? = null,

    val whiteListed: Int? = null,

    val qrUrl: String? = null

) : Parcelable, SelectionListItem {

    /**
     * Null names are written as nothing, so a visitor with the last name null yields "Ann ".
     */
    val fullName: String
        get() {
            val newFullName = StringBuilder()
            newFullName.append(firstNameVisitor.orEmpty())
            // The space is only added after a non-empty first name, so a null first name with last
            // name "Lee" gives "Lee" with no leading space.
            if (!firstNameVisitor.isNullOrEmpty()) {
                newFullName.append(" ")
            }
            newFullName.append(lastNameVisitor.orEmpty())
            return newFullName.toString()
        }

    /**
     * The URL is returned only when both the file URL and the file name are non-empty; a URL with
     * a null or "" file name gives null, and imageUrl is null too.
     */
    val idPhotoUrl: String?
        get() = if (idPhotoFileUrl.isNullOrEmpty() || idPhotoFileName.isNullOrEmpty()) null else idPhotoFileUrl

    override val firstName get() = firstNameVisitor

    override val lastName get() = lastNameVisitor

    override val tertiaryInfo: String? get() = null

    override val userId: Int? get() = id

    /**
     * An email of "" counts as missing and falls through to phoneNumber, which can itself be null.
     */
    override val secondaryInfo get() = if (email.isNullOrEmpty()) phoneNumber else email

    override val placeholderDrawable get() = R.drawable.ic_person_placeholder

    override val imageUrl get() = idPhotoUrl

    override val initials: String?
        get() = when {
            // Each branch takes the first character of the name and uppercases it: "ann" and "lee"
            // give "AL", only "ann" gives "A", only "lee" gives "L", and no names give null.
            !firstNameVisitor.isNullOrEmpty() && !lastNameVisitor.isNullOrEmpty() -> {
                "${firstNameVisitor.first().uppercaseChar()}${lastNameVisitor.first().uppercaseChar()}"
            }

            !firstNameVisitor.isNullOrEmpty() -> {
                firstNameVisitor.first().uppercaseChar().toString()
            }

            else -> {
                if (!lastNameVisitor.isNullOrEmpty()) lastNameVisitor.first().uppercaseChar().toString() else null
            }
        }

    /**
     * The list item hands back the visitor itself as its Parcelable payload.
     */
    override val model: Parcelable get() = this

    /**
     * Arguments follow the constructor order: each nullable int reads a flag and reads the value
     * only when the flag is not 0, and each string is read as is, so a null string comes back as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    // Nullable ints are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (domainId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(domainId)
        }
        if (hostId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hostId)
        }
        parcel.writeString(firstNameVisitor)
        parcel.writeString(lastNameVisitor)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(idNum)
        parcel.writeString(idPhotoFileName)
        parcel.writeString(idPhotoFileUrl)
        parcel.writeString(nationality)
        // The three status ints follow the eight strings, matching the twelfth to fourteenth
        // constructor arguments.
        if (checkedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkedIn)
        }
        if (blackListed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blackListed)
        }
        if (whiteListed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whiteListed)
        }
        // qrUrl is written last and read last; any new field must be added at the same position in
        // both places.
        parcel.writeString(qrUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<Visitor> {
        override fun createFromParcel(parcel: Parcel): Visitor {
            return Visitor(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills in its elements.
         */
        override fun newArray(size: Int): Array<Visitor?> {
            return arrayOfNulls(size)
        }
    }
}
