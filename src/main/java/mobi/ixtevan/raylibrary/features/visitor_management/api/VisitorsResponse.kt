/*
 * Wraps a VisitorItemsResponse so it can serve as a BaseSelectionResponse for the reusable
 * selection list. Its parcel form is exactly the nested object's, with no extra data written
 * around it.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.BaseSelectionResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

data class VisitorsResponse(
    val response: VisitorItemsResponse
) : Parcelable, BaseSelectionResponse {

    /**
     * Passes the nested visitors list through unchanged, with no copying or filtering.
     */
    override fun getSelectionList(): List<SelectionListItem> = response.visitors

    override fun hasMore(): Boolean = response.hasMore

    /**
     * Reads the nested object inline through its CREATOR. This matches writeToParcel, which writes
     * the nested fields with no null marker.
     */
    constructor(parcel: Parcel) : this(
        VisitorItemsResponse.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorsResponse> {
        override fun createFromParcel(parcel: Parcel): VisitorsResponse {
            return VisitorsResponse(parcel)
        }

        override fun newArray(size: Int): Array<VisitorsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
