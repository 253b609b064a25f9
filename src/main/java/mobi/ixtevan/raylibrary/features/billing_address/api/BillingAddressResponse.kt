/*
 * Wraps a page of billing addresses. getItemsList returns items, which throws if items was never
 * assigned.
 */
package mobi.ixtevan.raylibrary.features.billing_address.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.billing_address.model.BillingAddress

class BillingAddressResponse : PaginationResponse() {
    lateinit var items: List<BillingAddress>
    override fun getItemsList(): List<BillingAddress> {
        return items
    }
}
