/*
 * Wraps a vehicle page so a reusable selection list can use it. The vehicles serve as selection
 * items, and the page's hasMore flag reports whether more pages exist.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.BaseSelectionResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

data class VehiclesResponse(
    val response: VehicleItemsResponse,
) : Parcelable, BaseSelectionResponse {
    /**
     * Returns the inner list itself. This type-checks because Vehicle is a SelectionListItem and
     * List is covariant.
     */
    override fun getSelectionList(): List<SelectionListItem> {
        return response.vehicles
    }

    override fun hasMore(): Boolean {
        return response.hasMore
    }

    companion object CREATOR : Parcelable.Creator<VehiclesResponse> {
        /**
         * Adds no data of its own, so its parcel layout is exactly the inner response's. Both
         * directions just delegate to VehicleItemsResponse.
         */
        override fun createFromParcel(parcel: Parcel): VehiclesResponse {
            return VehiclesResponse(
                VehicleItemsResponse.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VehiclesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        response.writeToParcel(parcel, flags)
    }
}
