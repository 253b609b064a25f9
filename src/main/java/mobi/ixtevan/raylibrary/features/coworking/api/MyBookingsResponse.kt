/*
 * Paged booking list parsed from getMyBookingsAsync, exposed through getItemsList.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking

class MyBookingsResponse : PaginationResponse() {
    /**
     * Because this is lateinit, reading it before the parser fills it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<MyBooking>

    override fun getItemsList(): List<MyBooking> = items
}
