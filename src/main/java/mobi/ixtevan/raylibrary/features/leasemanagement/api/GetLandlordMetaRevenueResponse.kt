package mobi.ixtevan.raylibrary.features.leasemanagement.api

/**
 * The landlord's revenue over the requested date range, one summary per collection state
 * (FinancialCommitmentStatus).
 */
data class GetLandlordMetaRevenueResponse(
    val scheduled: RevenueOverview,
    val outstanding: RevenueOverview,
    val processing: RevenueOverview,
    val collected: RevenueOverview,
    val overdue: RevenueOverview,
)
