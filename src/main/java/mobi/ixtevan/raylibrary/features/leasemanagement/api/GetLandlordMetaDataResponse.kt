package mobi.ixtevan.raylibrary.features.leasemanagement.api

/**
 * The landlord dashboard's counts: units split into vacant and occupied, and unresolved issues.
 */
data class GetLandlordMetaDataResponse(
    val units: MetaDataUnits,
    val issues: Int,
)
