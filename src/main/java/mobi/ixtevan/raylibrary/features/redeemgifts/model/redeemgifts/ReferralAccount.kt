/*
 * Describes the user's referral account: an optional referral code and the current points balance.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts

data class ReferralAccount(
    val id: Int,
    val userId: Int,
    val referralCode: String?,
    val pointsBalance: Int
)
