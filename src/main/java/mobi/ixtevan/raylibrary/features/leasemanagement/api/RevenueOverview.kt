/*
 * Revenue summary: item count, total and subtotal amounts, and a nullable currency.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api

data class RevenueOverview(
    val items: Int,
    val total: Double,
    val subtotal: Double,
    val currency: String?,
)
