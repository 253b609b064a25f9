/*
 * Wraps one page of coworking sub-resources for the shared pagination base; getItemsList throws if
 * items was never assigned.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource

class SubResourcesResponse : PaginationResponse() {
    lateinit var items: List<CoworkingSubResource>
    override fun getItemsList(): List<CoworkingSubResource> {
        return items
    }
}
