/*
 * Paged list of followership entries, which hands its items to the PaginationResponse base through
 * getItemsList.
 */
package mobi.ixtevan.raylibrary.features.followership.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.followership.model.Followership

class GetFollowershipResponse : PaginationResponse() {
    /**
     * Must be filled by deserialization; reading it before that throws.
     */
    lateinit var items: List<Followership>

    override fun getItemsList(): List<Followership> {
        return items
    }
}
