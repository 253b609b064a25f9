/*
 * Paged invoice list whose items are filled on deserialization; reading getItemsList before items
 * is set throws.
 */
package mobi.ixtevan.raylibrary.features.invoices.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

class InvoicesResponse : PaginationResponse() {

    lateinit var items: List<InvoiceNew>

    override fun getItemsList(): List<InvoiceNew> {
        return items
    }

}
