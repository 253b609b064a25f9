/*
 * Pairs the phone entry screen's view with its presenter. The presenter prefills country and
 * number, checks the phone, and either validates it or logs in through WhatsApp. The view then
 * moves to the code, completion, referral, home or blocked screen.
 */
package mobi.ixtevan.raylibrary.authentication.data

import android.content.Context
import androidx.fragment.app.FragmentActivity
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface PhoneAuthenticationContract {
    interface View : BaseApiView {
        fun setUserInformation(country: String?, countryCode: String?, countryIso: String?)

        fun setUserPhoneNumber(phoneNumber: String?)

        fun showLoader()

        fun hideLoader()

        fun openOTPScreen(otpSessionUuid: String, isUserRegistered: Boolean)

        fun openCompleteRegistrationScreen(phoneNumber: String?, response: String)

        fun openHomeScreen()

        fun openReferralsScreen(phoneNumber: String, response: String)

        fun openBlockedScreen(phone: String?)

        fun requireActivity(): FragmentActivity?
    }

    interface Presenter : BasePresenter<View> {
        fun autoFillUserPhoneInformation()

        fun getCountryCode(countryName: String): String?

        fun isValidPhone(phoneNumber: String?): Boolean

        fun requestWhatsAppVerificationCode(context: Context)

        /**
         * Same parameters as AuthenticationActivity.Callback.loginUserWithWhatsApp, so an
         * implementation can pass a deep link's values straight through.
         */
        fun loginUserWithWhatsApp(
            phoneNumber: String,
            verificationCode: String,
            shouldRegister: Boolean
        )

        fun validatePhoneNumber(phoneNumber: String)
    }
}
