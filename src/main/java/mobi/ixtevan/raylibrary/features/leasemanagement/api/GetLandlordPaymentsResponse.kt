/*
 * Carries one page of lease payments with total, page numbers and a more-pages flag.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeasePayment

data class GetLandlordPaymentsResponse(
    val items: List<LeasePayment>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val hasMore: Boolean,
)
