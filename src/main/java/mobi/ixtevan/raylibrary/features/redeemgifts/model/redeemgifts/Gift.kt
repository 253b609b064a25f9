/*
 * Describes a redeemable benefit and its cost in points; icon may be null.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts

data class Gift(
    val id: Int,
    val icon: String?,
    val title: String,
    val description: String,
    val priceInPoints: Int
)
