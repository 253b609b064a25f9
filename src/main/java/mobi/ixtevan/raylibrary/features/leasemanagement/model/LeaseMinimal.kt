/*
 * Holds a lease's id, domain id and title, with only domainId nullable.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

data class LeaseMinimal(
    val id: Int,
    val domainId: Int?,
    val title: String
)
