/*
 * Groups the account, the redeemable gifts and the optional store links that getReferralProfile
 * returns.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts

data class ReferralProfile(
    val account: ReferralAccount,
    val benefits: List<Gift>,
    val appStoreUrl: String?,
    val playStoreUrl: String?
)
