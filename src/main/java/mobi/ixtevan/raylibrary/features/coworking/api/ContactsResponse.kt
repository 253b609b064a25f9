/*
 * Wraps one page of contacts with optional metadata for the shared selection list and makes it
 * parcelable. The list and the more-pages flag both come from the nested Response, while Meta is
 * only carried through the Parcel. Writing and reading must keep the same sequence: a presence
 * flag, then Meta if it is present, then Response.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.BaseSelectionResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

data class ContactsResponse(
    val meta: Meta?,
    val response: Response
) : Parcelable, BaseSelectionResponse {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Meta>().createFromParcel(parcel),
        Response.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hasMore(): Boolean = response.hasMore
    /**
     * A null contacts list becomes an empty list, so callers never receive null.
     */
    override fun getSelectionList(): List<SelectionListItem> = response.contacts ?: emptyList()

    companion object CREATOR : Parcelable.Creator<ContactsResponse> {
        override fun createFromParcel(parcel: Parcel): ContactsResponse {
            return ContactsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ContactsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
