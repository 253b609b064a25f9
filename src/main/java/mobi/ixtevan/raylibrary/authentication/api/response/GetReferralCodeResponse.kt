/*
 * Wraps one flag telling whether a referral code exists.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

data class GetReferralCodeResponse(
    val exists: Boolean
)
