package mobi.ixtevan.raylibrary.features.leasemanagement.api

import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease

/**
 * Answer of v1/LeaseManagement/GetLeases: every lease of the user (or of the company), and the
 * lease asked for by lease_id when one was. Either may be absent.
 */
data class GetLeaseResponse(
    val leases: List<Lease>?,
    val lease: Lease?,
)
