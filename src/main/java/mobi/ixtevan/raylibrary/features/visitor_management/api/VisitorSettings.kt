/*
 * Holds a domain id and one integer code for each visitor form field, and exposes each code as a
 * FieldState through FieldState.fromInt. Parceling writes the eight ints in declaration order, and
 * the Parcel constructor reads them back in that same order. A new field must therefore be added
 * at the same position in both places.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState

data class VisitorSettings(
    val domainId: Int,
    val firstName: Int,
    val lastName: Int,
    val idNum: Int,
    val idPhoto: Int,
    val email: Int,
    val phoneNumber: Int,
    val nationality: Int
) : Parcelable {

    /**
     * These getters recompute on every access, so the raw Int remains the only stored and parceled
     * value. domainId has no FieldState counterpart.
     */
    val firstNameFieldState: FieldState get() = FieldState.fromInt(firstName)
    val lastNameFieldState: FieldState get() = FieldState.fromInt(lastName)
    val idNumFieldState: FieldState get() = FieldState.fromInt(idNum)
    val idPhotoFieldState: FieldState get() = FieldState.fromInt(idPhoto)
    val emailFieldState: FieldState get() = FieldState.fromInt(email)
    val phoneNumberFieldState: FieldState get() = FieldState.fromInt(phoneNumber)
    val nationalityFieldState: FieldState get() = FieldState.fromInt(nationality)

    /**
     * Reads are positional. If this order drifted from writeToParcel, values would land in the
     * wrong fields; for example, email's code could end up in phoneNumber.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(domainId)
        parcel.writeInt(firstName)
        parcel.writeInt(lastName)
        parcel.writeInt(idNum)
        parcel.writeInt(idPhoto)
        parcel.writeInt(email)
        parcel.writeInt(phoneNumber)
        parcel.writeInt(nationality)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<VisitorSettings> {
        override fun createFromParcel(parcel: Parcel): VisitorSettings {
            return VisitorSettings(parcel)
        }

        override fun newArray(size: Int): Array<VisitorSettings?> {
            return arrayOfNulls(size)
        }
    }
}
