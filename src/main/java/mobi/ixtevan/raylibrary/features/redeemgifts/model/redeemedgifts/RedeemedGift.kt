/*
 * Describes one redemption request in the history: its status, its points price and the Gift it
 * redeemed.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemedgifts

import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift

data class RedeemedGift(
    val id: Int,
    val userReferralAccountId: Int,
    val referralBenefitId: Int,
    val status: Int,
    val priceInPoints: Int,
    val createdAt: Int,
    val updatedAt: Int,
    val referralBenefit: Gift
)
