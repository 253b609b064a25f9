package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.recents.model.Recent

/**
 * One page of the landlord's dues (v1/LeaseManagement/GetLandlordActivities), as activity items;
 * hasMore tells whether another page follows.
 */
data class GetLandlordDuesResponse(
    val items: List<Recent>,
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val hasMore: Boolean,
)
