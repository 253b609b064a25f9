/*
 * Wraps each service call so that the network request runs on the IO scheduler and its result or
 * error arrives on the Android main thread, where subscribers can update views directly. Nothing
 * is cached, so each subscription makes a new request.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.redeemgifts.api.GetRedeemedGiftsResponse
import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.ReferralProfile

class RedeemGiftsRepository @Inject constructor(
    private val service: RedeemGiftsService
) {
    fun getReferralProfile(): Single<ReferralProfile> {
        // subscribeOn chooses the thread where the request starts, and observeOn moves the emitted
        // result to the main thread.
        return service.getReferralProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRedeemedGifts(page: Int): Single<GetRedeemedGiftsResponse> {
        return service.getRedeemedGifts(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun redeemGift(giftId: Int): Single<Gift> {
        return service.redeemGift(giftId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
