/*
 * Exposes a page of invoices to the PaginationResponse base through getItemsList.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

class LeaseInvoicesResponse : PaginationResponse() {
    lateinit var invoices: List<InvoiceNew>

    /**
     * Returns the invoices list itself, so invoices must be assigned first.
     */
    override fun getItemsList(): List<InvoiceNew> {
        return invoices
    }
}
