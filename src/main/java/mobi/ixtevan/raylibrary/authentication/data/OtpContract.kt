/*
 * Pairs the one-time-code screen's view with its presenter. The presenter takes the session id,
 * reads codes from messages and drives login, registration and resend. It reports back through
 * loader, timer, error and navigation callbacks.
 */
package mobi.ixtevan.raylibrary.authentication.data

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface OtpContract {
    interface View: BaseApiView{
        fun showLoader()

        fun hideLoader()

        fun showErrorDialog(errorMessage: Int)

        fun toggleResendButton(isEnabled: Boolean)

        fun setResendSmsTimer(text: String)

        fun clearOTPFields()

        fun openHomeScreen()

        fun openCompleteRegistrationScreen(response: String)

        fun openReferralsScreen(phoneNumber: String, response: String)
    }

    interface Presenter: BasePresenter<View>{
        fun setOtpSessionId(otpSessionId: String)

        fun getOtpFromMessage(message: String?)

        fun startResendSMSCounter()

       fun loginUser(phoneNumber: String, otp: String)

       fun registerUser(phoneNumber: String, otp: String)

       /**
        * Takes only a phone number, while the repository's resend call also needs a session id,
        * which this contract accepts only through setOtpSessionId.
        */
       fun resendOTP(phoneNumber: String)
    }
}
