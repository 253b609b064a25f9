/*
 * Wraps one page of availability sub-resources for the shared pagination base; getItemsList throws
 * if items was never set.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.coworking.model.AvailabilitySubResource

class SubResourcesAvailabilityResponse : PaginationResponse() {
    lateinit var items: List<AvailabilitySubResource>
    override fun getItemsList(): List<AvailabilitySubResource> {
        return items
    }
}
