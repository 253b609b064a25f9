/*
 * Declares the Retrofit HTTP calls for the referral profile, paged redemption history and
 * redeeming a gift; each returns a Single that emits one parsed response or an error.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.ReferralProfile
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RedeemGiftsService {
    @GET("v1/Referrals/GetReferralProfile")
    fun getReferralProfile(): Single<ReferralProfile>

    @GET("v1/Referrals/GetRedemptionRequests")
    fun getRedeemedGifts(
        @Query("page") page: Int
    ): Single<GetRedeemedGiftsResponse>

    /**
     * Sends the gift id as the benefit_id query parameter, not in a request body.
     */
    @POST("v1/Referrals/RedeemBenefit")
    fun redeemGift(
        @Query("benefit_id") giftId: Int
    ): Single<Gift>
}
