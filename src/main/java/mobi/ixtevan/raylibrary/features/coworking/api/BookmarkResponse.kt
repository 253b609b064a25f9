/*
 * Carries a bookmark record made of four integer ids and lets Android pass it between components
 * as a Parcelable, writing and reading every field as an int in one fixed order.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import android.os.Parcel
import android.os.Parcelable

data class BookmarkResponse(
    val id: Int,
    val domainId: Int,
    val userId: Int,
    val resourceId: Int
) : Parcelable {
    /**
     * Reads the ints in the same order writeToParcel writes them (id, domainId, userId,
     * resourceId), so reordering either side silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(domainId)
        parcel.writeInt(userId)
        parcel.writeInt(resourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookmarkResponse> {
        override fun createFromParcel(parcel: Parcel): BookmarkResponse {
            return BookmarkResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookmarkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
