/*
 * Sets the contract between the gift-redemption screen and its presenter: the view receives the
 * referral code, points balance, gift list and redeem outcomes, while the presenter takes redeem
 * requests, refreshes the referral profile and supplies the store links used when sharing.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts

import android.app.Activity
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift

interface RedeemGiftsContract {
    interface View : BaseApiView {
        fun setReferralCode(referralCode: String?)
        fun setPointsBalance(pointsBalance: Int)
        fun displayGifts(gifts: List<Gift>)
        fun setContentLoading()
        fun showSuccessfullyRedeemedGift()
        fun showErrorRedeemingGift()
        fun requireActivity(): Activity
    }

    interface Presenter : BasePresenter<View> {
        fun redeemGift(gift: Gift?)
        fun updateReferralProfile()
        fun getplayStoreUrl(): String
        val appStoreUrl: String
    }
}
