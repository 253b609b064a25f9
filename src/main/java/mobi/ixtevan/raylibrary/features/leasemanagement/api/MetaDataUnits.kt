/*
 * Holds a count of units overall and split into vacant and occupied.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

data class MetaDataUnits(
    val total: Int,
    val vacant: Int,
    val occupied: Int,
)
