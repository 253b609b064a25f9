/*
 * Keeps the last loaded referral profile so the store-link getters can read it after the view has
 * been filled. Each load or redemption is one request whose subscription joins the shared
 * CompositeDisposable, and its SingleApiWrapper callbacks report the outcome to the view.
 * onViewAttached must run before onViewStarted or any request, because the callbacks use the
 * lateinit view. onViewStopped clears the disposable, dropping requests still in flight but
 * leaving it usable, so a later start can add to it again.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.redeemgifts.model.RedeemGiftsRepository
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.ReferralProfile

/**
 * Loads the user's referral profile (code, points balance, the gifts on offer and the store links
 * shared with the code) and redeems a gift for points.
 */
class RedeemGiftsPresenterImpl @Inject constructor(
    private val repo: RedeemGiftsRepository,
    private val disposable: CompositeDisposable
) : RedeemGiftsContract.Presenter {

    private lateinit var view: RedeemGiftsContract.View

    /**
     * Null until the first successful load; while it is null, both store links use their
     * fallbacks.
     */
    private var referralProfile: ReferralProfile? = null

    /**
     * Gives an empty string, never null, when no profile has loaded or the profile has no link.
     */
    override val appStoreUrl: String
        get() = referralProfile?.appStoreUrl.orEmpty()

    override fun onViewAttached(view: RedeemGiftsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        updateReferralProfile()
    }

    override fun onViewStopped() {
        disposable.clear()
    }

    /**
     * On failure the balance shows a dash and no gifts are offered.
     */
    override fun updateReferralProfile() {
        disposable.add(repo.getReferralProfile().subscribeWith(object : SingleApiWrapper<ReferralProfile>(view) {
            override fun onApiSuccess(t: ReferralProfile) {
                // Stored before the view is updated, so the store links reflect this profile from
                // now on.
                referralProfile = t
                view.setReferralCode(t.account.referralCode)
                view.setPointsBalance(t.account.pointsBalance)
                view.displayGifts(t.benefits)
            }

            override fun onApiError() {
                view.setPointsBalance(NO_BALANCE)
                view.displayGifts(emptyList())
            }
        }))
    }

    override fun redeemGift(gift: Gift?) {
        // A null gift sends no request and the view is told nothing.
        if (gift == null) return
        disposable.add(repo.redeemGift(gift.id).subscribeWith(object : SingleApiWrapper<Gift>(view) {
            override fun onApiSuccess(t: Gift) {
                // The profile is not reloaded here, so the balance on screen stays as it was until
                // the next start or updateReferralProfile call.
                view.showSuccessfullyRedeemedGift()
            }

            override fun onApiError() {
                view.showErrorRedeemingGift()
            }
        }))
    }

    /**
     * The store link the server gives, else this app's Play Store page.
     */
    override fun getplayStoreUrl(): String =
        referralProfile?.playStoreUrl?.takeIf { it.isNotEmpty() }
            ?: PLAY_STORE_URL + App.mContext.packageName

    companion object {
        private const val NO_BALANCE = -1
        private const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
