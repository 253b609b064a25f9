package mobi.ixtevan.raylibrary.authentication.ui.otp

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.authentication.api.response.ResendOTPResponse
import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository
import mobi.ixtevan.raylibrary.authentication.data.OtpContract
import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationSession
import mobi.ixtevan.raylibrary.authentication.data.PhoneNumbers
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import okhttp3.ResponseBody

/**
 * SMS code screen: counts down before a resend is allowed, resends the code within the same OTP
 * session, and sends the code to log in (registered number) or to register (new number).
 *
 * [disposable] holds the resend countdown and resend requests, [loginDisposable] the login and
 * register requests.
 */
class OtpPresenterImpl @Inject constructor(
    private val context: Context,
    private val repo: AuthenticationRepository,
    private val disposable: CompositeDisposable,
    private val loginDisposable: CompositeDisposable
) : OtpContract.Presenter {

    private lateinit var view: OtpContract.View

    private var otpSessionId = ""

    private var resendCounter: Disposable? = null

    /**
     * The number and the action (log in or register) of the last code sent, so a code read from
     * an SMS can be sent the same way.
     */
    private var lastPhoneNumber: String? = null
    private var lastActionIsRegister: Boolean? = null

    override fun onViewAttached(view: OtpContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
    }

    override fun onViewStopped() {
        // clear, not dispose: a rebuilt view starts the counter again with the same presenter.
        disposable.clear()
        loginDisposable.clear()
        resendCounter = null
    }

    override fun setOtpSessionId(otpSessionId: String) {
        this.otpSessionId = otpSessionId
    }

    /**
     * Takes the first run of 4 to 8 digits in the message as the code. When a code was already
     * sent from this screen, the read code is sent the same way; otherwise the user still enters
     * it.
     */
    override fun getOtpFromMessage(message: String?) {
        val otp = message?.let { OTP_IN_MESSAGE.find(it)?.value }
        if (otp == null) {
            view.showErrorDialog(R.string.please_enter_the_code)
            return
        }
        val phoneNumber = lastPhoneNumber ?: return
        when (lastActionIsRegister) {
            true -> registerUser(phoneNumber, otp)
            false -> loginUser(phoneNumber, otp)
            null -> Unit
        }
    }

    /**
     * Disables resend and shows the seconds left ("00:59") until it is allowed again.
     */
    override fun startResendSMSCounter() {
        resendCounter?.let { disposable.remove(it) }
        view.toggleResendButton(false)
        view.setResendSmsTimer(formatSeconds(RESEND_DELAY_SECONDS))
        val counter = Observable.intervalRange(1, RESEND_DELAY_SECONDS, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ elapsed ->
                val left = RESEND_DELAY_SECONDS - elapsed
                view.setResendSmsTimer(formatSeconds(left))
                if (left <= 0L) {
                    view.toggleResendButton(true)
                }
            }, { })
        resendCounter = counter
        disposable.add(counter)
    }

    override fun loginUser(phoneNumber: String, otp: String) {
        if (!checkOtp(otp)) return
        lastPhoneNumber = phoneNumber
        lastActionIsRegister = false
        view.showLoader()
        loginDisposable.add(
            repo.loginUser(PhoneNumbers.normalize(phoneNumber), otp)
                .subscribeWith(object : SingleApiWrapper<ResponseBody>(view) {
                    override fun onApiSuccess(t: ResponseBody) {
                        val payload = PhoneAuthenticationSession.payload(t.string())
                        PhoneAuthenticationSession.saveLoggedInUser(context, payload)
                        view.hideLoader()
                        view.openHomeScreen()
                    }

                    override fun onApiError() {
                        view.hideLoader()
                        view.clearOTPFields()
                    }
                })
        )
    }

    /**
     * A verified new number: the registration is saved so an interrupted sign-up resumes, then the
     * referral code screen opens when referrals are on, else the profile completion screen.
     */
    override fun registerUser(phoneNumber: String, otp: String) {
        if (!checkOtp(otp)) return
        lastPhoneNumber = phoneNumber
        lastActionIsRegister = true
        view.showLoader()
        loginDisposable.add(
            repo.registerUser(PhoneNumbers.normalize(phoneNumber), otp)
                .subscribeWith(object : SingleApiWrapper<ResponseBody>(view) {
                    override fun onApiSuccess(t: ResponseBody) {
                        val response = PhoneAuthenticationSession.payload(t.string()).toString()
                        view.hideLoader()
                        AuthenticationActivity.saveUserPassedOtpSession(
                            phoneNumber, response, AppConfig.hasReferrals
                        )
                        if (AppConfig.hasReferrals) {
                            view.openReferralsScreen(phoneNumber, response)
                        } else {
                            view.openCompleteRegistrationScreen(response)
                        }
                    }

                    override fun onApiError() {
                        view.hideLoader()
                        view.clearOTPFields()
                    }
                })
        )
    }

    /**
     * Sends a new code in the same OTP session; the server may answer with a new session id,
     * which the next resend uses.
     */
    override fun resendOTP(phoneNumber: String) {
        lastPhoneNumber = phoneNumber
        disposable.add(
            repo.resendOTP(PhoneNumbers.normalize(phoneNumber), otpSessionId)
                .subscribeWith(object : SingleApiWrapper<ResendOTPResponse>(view) {
                    override fun onApiSuccess(t: ResendOTPResponse) {
                        t.otpSessionUuid?.takeIf { it.isNotEmpty() }?.let { otpSessionId = it }
                        view.clearOTPFields()
                    }

                    override fun onApiError() {
                        // The code was not sent, so the user may ask again at once.
                        resendCounter?.let { disposable.remove(it) }
                        view.toggleResendButton(true)
                    }
                })
        )
    }

    private fun checkOtp(otp: String): Boolean {
        if (otp.isBlank()) {
            view.showErrorDialog(R.string.please_enter_the_code)
            return false
        }
        return true
    }

    private fun formatSeconds(seconds: Long): String =
        String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)

    companion object {
        private const val RESEND_DELAY_SECONDS = 60L
        private val OTP_IN_MESSAGE = Regex("\\b\\d{4,8}\\b")
    }
}
