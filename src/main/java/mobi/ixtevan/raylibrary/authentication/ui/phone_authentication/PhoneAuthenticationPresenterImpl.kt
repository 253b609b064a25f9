package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import io.reactivex.disposables.CompositeDisposable
import java.security.SecureRandom
import java.util.Locale
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.authentication.api.response.ValidatePhoneNumberResponse
import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository
import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationContract
import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationSession
import mobi.ixtevan.raylibrary.authentication.data.PhoneNumbers
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.utils.CountryIsoToPhonePrefix
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler
import okhttp3.ResponseBody

/**
 * Phone entry: fills the country from the SIM or the locale, validates the number with the server
 * (which sends the SMS code and says whether the number is registered or blocked), and signs in
 * or starts registration from a WhatsApp verification link.
 */
class PhoneAuthenticationPresenterImpl @Inject constructor(
    private val context: Context,
    private val repo: AuthenticationRepository,
    private val disposable: CompositeDisposable
) : PhoneAuthenticationContract.Presenter {

    private lateinit var view: PhoneAuthenticationContract.View

    override fun onViewAttached(view: PhoneAuthenticationContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
    }

    override fun onViewStopped() {
        // clear, not dispose: the fragment keeps this presenter when only its view is rebuilt.
        disposable.clear()
    }

    /**
     * The SIM country, else the network country, else the app locale's country.
     */
    override fun autoFillUserPhoneInformation() {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = listOf(
            telephonyManager?.simCountryIso,
            telephonyManager?.networkCountryIso,
            LanguageHandler.getCurrentLocale().country,
            Locale.getDefault().country
        ).firstOrNull { !it.isNullOrBlank() && CountryIsoToPhonePrefix.getPhonePrefix(it).isNotEmpty() }
            ?: return
        val country = Locale("", iso.uppercase(Locale.ROOT))
            .getDisplayCountry(LanguageHandler.getCurrentLocale())
        view.setUserInformation(
            country,
            CountryIsoToPhonePrefix.getPhonePrefix(iso),
            iso.uppercase(Locale.ROOT)
        )
    }

    /**
     * The ISO code (for example "LB") of the country named as the country picker lists it, or null
     * when no country has that name.
     */
    override fun getCountryCode(countryName: String): String? {
        val locale = LanguageHandler.getCurrentLocale()
        return Locale.getISOCountries().firstOrNull {
            Locale("", it).getDisplayCountry(locale).equals(countryName.trim(), ignoreCase = true)
        }
    }

    override fun isValidPhone(phoneNumber: String?): Boolean = PhoneNumbers.isValid(phoneNumber)

    /**
     * Opens a WhatsApp chat with the sign-in number, the message prefilled with a fresh code. The
     * code is kept so the verification link the server answers with can be checked against it.
     */
    override fun requestWhatsAppVerificationCode(context: Context) {
        val whatsAppPhone = AppConfig.loginWhatsappPhone ?: return
        val code = generateWhatsAppCode()
        AuthenticationActivity.whatsAppCode = code
        val uri = Uri.parse("https://wa.me/" + whatsAppPhone.filter { it.isDigit() })
            .buildUpon()
            .appendQueryParameter("text", code)
            .build()
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            view.showMessage(R.string.an_error_has_occurred)
        }
    }

    override fun loginUserWithWhatsApp(
        phoneNumber: String,
        verificationCode: String,
        shouldRegister: Boolean
    ) {
        view.setUserPhoneNumber(phoneNumber)
        view.showLoader()
        disposable.add(
            repo.loginWithWhatsapp(
                PhoneNumbers.normalize(phoneNumber),
                verificationCode,
                AuthenticationActivity.whatsAppCode.ifEmpty { null }
            ).subscribeWith(object : SingleApiWrapper<ResponseBody>(view) {
                override fun onApiSuccess(t: ResponseBody) {
                    val body = t.string()
                    view.hideLoader()
                    AuthenticationActivity.whatsAppCode = ""
                    if (shouldRegister) {
                        continueRegistration(phoneNumber, body)
                    } else {
                        PhoneAuthenticationSession.saveLoggedInUser(
                            context,
                            PhoneAuthenticationSession.payload(body)
                        )
                        view.openHomeScreen()
                    }
                }

                override fun onApiError() {
                    view.hideLoader()
                }
            })
        )
    }

    /**
     * Asks the server to send the SMS code. A blocked number opens the blocked screen; otherwise
     * the OTP screen opens in login mode for a registered number and in registration mode for a
     * new one.
     */
    override fun validatePhoneNumber(phoneNumber: String) {
        view.showLoader()
        disposable.add(
            repo.validatePhoneNumber(PhoneNumbers.normalize(phoneNumber))
                .subscribeWith(object : SingleApiWrapper<ValidatePhoneNumberResponse>(view) {
                    override fun onApiSuccess(t: ValidatePhoneNumberResponse) {
                        view.hideLoader()
                        val otpSessionUuid = t.otpSessionUuid
                        when {
                            t.isBlocked -> view.openBlockedScreen(phoneNumber)
                            otpSessionUuid.isNullOrEmpty() -> view.showMessage(R.string.an_error_has_occurred)
                            else -> view.openOTPScreen(otpSessionUuid, t.isRegistered)
                        }
                    }

                    override fun onApiError() {
                        view.hideLoader()
                    }
                })
        )
    }

    /**
     * Saves the passed verification so an interrupted sign-up resumes, then goes on to the
     * referral code screen when referrals are on, or straight to completing the profile.
     */
    private fun continueRegistration(phoneNumber: String, body: String) {
        val response = PhoneAuthenticationSession.payload(body).toString()
        AuthenticationActivity.saveUserPassedOtpSession(phoneNumber, response, AppConfig.hasReferrals)
        if (AppConfig.hasReferrals) {
            view.openReferralsScreen(phoneNumber, response)
        } else {
            view.openCompleteRegistrationScreen(phoneNumber, response)
        }
    }

    private fun generateWhatsAppCode(): String {
        val random = SecureRandom()
        return (1..WHATSAPP_CODE_LENGTH)
            .map { WHATSAPP_CODE_ALPHABET[random.nextInt(WHATSAPP_CODE_ALPHABET.length)] }
            .joinToString("")
    }

    companion object {
        private const val WHATSAPP_CODE_LENGTH = 6
        private const val WHATSAPP_CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
