/*
 * Exposes a page of marketplace units through the PaginationResponse base.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit

class GetLandlordUnitsResponse : PaginationResponse() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<MarketplaceUnit>

    override fun getItemsList(): List<MarketplaceUnit> {
        return items
    }
}
