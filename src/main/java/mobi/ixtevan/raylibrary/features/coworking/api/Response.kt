/*
 * Holds one page of contact results and converts it to and from an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: contacts, currentPage,
 * hasMore, lastPage, total. CREATOR rebuilds instances through that constructor.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcel
import android.os.Parcelable

data class Response (
    val contacts: List<Contact>?,
    val currentPage: String?,
    val hasMore: Boolean,
    val lastPage: Int?,
    val total: Int?
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Contact.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many Contact entries
            // to rebuild. An empty list writes flag 1 then size 0, which keeps it distinct from
            // null.
            parcel.writeInt(contacts.size)
            for (contact in contacts) {
                contact.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(currentPage)
        // A Boolean is stored as an int, 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (hasMore) 1 else 0)
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
