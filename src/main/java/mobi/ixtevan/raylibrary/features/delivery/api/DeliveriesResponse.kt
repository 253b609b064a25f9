/*
 * A paged delivery list whose items reach the pagination base class through getItemsList; items
 * must be set first, or reading it throws.
 */
package mobi.ixtevan.raylibrary.features.delivery.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

class DeliveriesResponse : PaginationResponse() {
    lateinit var items: List<Delivery>

    override fun getItemsList(): List<Delivery> = items
}
