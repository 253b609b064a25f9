/*
 * Loads the benefits list when the view starts and checks an entered referral code. onViewAttached
 * must run first, because every other method reads the lateinit view. Both network calls share one
 * CompositeDisposable that onViewStopped clears, and this also covers a code check still in
 * flight. The outcome of each call reaches the view through displayGifts or
 * proceedWithRegistration.
 */
package mobi.ixtevan.raylibrary.authentication.ui.referral

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.authentication.api.response.GetReferralCodeResponse
import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository
import mobi.ixtevan.raylibrary.authentication.data.ReferralContract
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift

/**
 * Referral step of the sign-up: lists the benefits a referral earns and checks the code the new
 * user enters before registration goes on with it.
 */
class ReferralPresenterImpl @Inject constructor(
    private val repo: AuthenticationRepository,
    private val disposable: CompositeDisposable
) : ReferralContract.Presenter {

    private lateinit var view: ReferralContract.View

    override fun onViewAttached(view: ReferralContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // A new subscription is made each time the view starts.
        disposable.add(repo.getBenefits().subscribeWith(object : SingleApiWrapper<List<Gift>>(view) {
            override fun onApiSuccess(t: List<Gift>) {
                view.displayGifts(t)
            }

            override fun onApiError() {
                // Null lets the view hide its loader and show the empty state.
                view.displayGifts(null)
            }
        }))
    }

    override fun onViewStopped() {
        // clear keeps the container usable when the view is recreated.
        disposable.clear()
    }

    /**
     * An empty code skips the referral; any other code must exist on the server.
     */
    override fun checkReferralCode(referralCode: String) {
        // For example, "  " skips the referral, and " AB12 " is checked and passed on as "AB12".
        val code = referralCode.trim()
        if (code.isEmpty()) {
            view.proceedWithRegistration("")
            return
        }
        disposable.add(repo.checkReferralCode(code)
            .subscribeWith(object : SingleApiWrapper<GetReferralCodeResponse>(view) {
                override fun onApiSuccess(t: GetReferralCodeResponse) {
                    // Failed requests get no handling here beyond what SingleApiWrapper does, so
                    // the user stays on the screen.
                    if (t.exists) {
                        view.proceedWithRegistration(code)
                    } else {
                        view.showMessage(R.string.incorrect_short_code)
                    }
                }
            }))
    }
}
