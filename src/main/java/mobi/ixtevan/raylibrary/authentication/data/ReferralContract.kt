/*
 * Pairs the referral screen's view with its presenter. The view shows gifts, the presenter checks
 * a code, and the view continues registration with a code that passed.
 */
package mobi.ixtevan.raylibrary.authentication.data

import androidx.fragment.app.FragmentActivity
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift

interface ReferralContract {
    interface View : BaseApiView {
        fun displayGifts(gifts: List<Gift?>?)

        fun proceedWithRegistration(validReferralCode: String)

        fun requireActivity(): FragmentActivity?
    }

    interface Presenter : BasePresenter<View> {
        fun checkReferralCode(referralCode: String)
    }
}
