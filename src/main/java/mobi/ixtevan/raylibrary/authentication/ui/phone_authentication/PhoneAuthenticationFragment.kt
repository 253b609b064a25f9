/*
 * Runs the phone-number sign-in screen. The user picks a country, types a number and confirms it
 * in a dialog, and the number goes to the injected presenter. The presenter then drives the screen
 * through the View methods here, which show a loader, fill in fields, or open the OTP, referral,
 * registration, home or blocked screens. A WhatsApp login result can arrive through the
 * AuthenticationActivity callback before this fragment has a view; it is stored and replayed in
 * onViewCreated. The presenter is attached in onAttach and stopped in onDestroyView.
 */
package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.activity.LoginBlockedActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.LoginType
import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationContract
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpFragment
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchableStringPickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.ui.SearchableListPickerFragment
import mobi.ixtevan.raylibrary.databinding.FragmentPhoneAuthenticationBinding
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity
import mobi.ixtevan.raylibrary.utils.CountryIsoToPhonePrefix
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.toFlagEmoji
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class PhoneAuthenticationFragment :
    PhoneAuthenticationContract.View,
    Hilt_PhoneAuthenticationFragment(),
    SearchableListPickerFragment.CallBack,
    AuthenticationActivity.Callback {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentPhoneAuthenticationBinding? = null
    private val binding get() = _binding!!

    /**
     * Set when a WhatsApp result arrives while there is no view, and cleared once onViewCreated
     * has replayed it.
     */
    private var isLoginWithWhatsAppFlow = false

    /**
     * Kept so the current watcher can be removed before a new one is added for another country.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null

    @Inject
    lateinit var presenter: PhoneAuthenticationContract.Presenter

    private var shouldRegister = false
    /**
     * The number last confirmed in the dialog or received from WhatsApp; openOTPScreen passes it
     * to OtpFragment.
     */
    private var phoneNumber = ""
    private var verificationCode = ""

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(getString(R.string.welcome), RayToolbar.Type.SUB, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhoneAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One list serves both the country field and the country-code field, so either field opens
        // the same picker.
        val list = SearchableStringPickerItem.toList(S.utils.getCountryListByLocale(true))

        binding.country.editText?.setOnClickListener {
            addFragment(R.id.main_layout, SearchableListPickerFragment.newInstance(list, this))
        }

        binding.countryCode.editText?.setOnClickListener {
            addFragment(R.id.main_layout, SearchableListPickerFragment.newInstance(list, this))
        }

        binding.btnNext.setOnClickListener {
            // Joins code and number with a space; for example, "+1" and "555 0100" give "+1 555
            // 0100".
            val phoneNumber = "${binding.countryCode.editText?.text} ${binding.phoneNumber.editText?.text}"
            if (presenter.isValidPhone(phoneNumber)) {
                DialogUtils.showConfirmationWithNeutralBtnDialog(
                    context, phoneNumber, getString(R.string.registration__verify_phone_alert),
                    getString(R.string.verify),
                    {
                        S.hideKeyboard(activity)
                        // The number is stored only after the user confirms, so the OTP screen
                        // gets the confirmed value and not a later edit.
                        this.phoneNumber = phoneNumber
                        presenter.validatePhoneNumber(phoneNumber = this.phoneNumber)
                    },
                    getString(R.string.edit), null)
            } else {
                DialogUtils.showMessage(
                    context, phoneNumber, getString(R.string.invalid_phone_number), getString(R.string.ok)
                )
            }
        }

        // The WhatsApp button and its separator show only when a WhatsApp login phone is
        // configured.
        binding.btnLoginWithWhatsapp.isVisible = AppConfig.loginWhatsappPhone != null
        binding.or.isVisible = AppConfig.loginWhatsappPhone != null
        binding.btnLoginWithWhatsapp.setOnClickListener {
            presenter.requestWhatsAppVerificationCode(requireContext())
        }
        presenter.autoFillUserPhoneInformation()
        presenter.onViewStarted()

        // Replays a WhatsApp result stored by loginUserWithWhatsApp while there was no view. The
        // flag and the code are cleared so the result runs only once.
        if (isLoginWithWhatsAppFlow) {
            presenter.loginUserWithWhatsApp(
                phoneNumber = phoneNumber,
                verificationCode = verificationCode,
                shouldRegister = shouldRegister
            )
            isLoginWithWhatsAppFlow = false
            verificationCode = ""
        }

        // The email option and its separator show only for the EMAIL_OR_PHONE login type.
        binding.orSecond.isVisible = AppConfig.loginType == LoginType.EMAIL_OR_PHONE
        binding.btnLoginWithEmail.isVisible = AppConfig.loginType == LoginType.EMAIL_OR_PHONE
        binding.btnLoginWithEmail.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            // Finishing the hosting activity keeps Back from returning to phone sign-in after
            // switching to email login.
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attached here, before onViewCreated, because onViewCreated already calls the presenter.
        presenter.onViewAttached(this)
    }

    /**
     * Drops the binding and any pending WhatsApp result. phoneNumber is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.onViewStopped()
        isLoginWithWhatsAppFlow = false
        verificationCode = ""
        shouldRegister = false
    }

    /**
     * Loader and content container are always shown in opposite states.
     */
    override fun showLoader() {
        binding.loader.isVisible = true
        binding.container.isVisible = false
    }

    override fun hideLoader() {
        binding.loader.isVisible = false
        binding.container.isVisible = true
    }

    override fun setUserInformation(country: String?, countryCode: String?, countryIso: String?) {
        // The two-space separator is the one onPickerItemSelected splits on.
        val countryEmojiFlag = countryIso?.toFlagEmoji() + "  " + country
        binding.country.editText?.setText(countryEmojiFlag)
        binding.countryCode.editText?.setText(countryCode)
        // Formats typed digits for the region in countryIso. The watcher is stored so a later
        // country pick can replace it.
        phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(countryIso)
        binding.phoneNumber.editText?.addTextChangedListener(phoneNumberFormattingTextWatcher)
    }

    override fun setUserPhoneNumber(phoneNumber: String?) {
        binding.phoneNumber.editText?.setText(phoneNumber)
        phoneNumber?.let {
            binding.phoneNumber.requestFocus(it.length)
        }
    }

    /**
     * Uses the stored phoneNumber, not a parameter, so it must already be set by the confirm
     * dialog or by loginUserWithWhatsApp.
     */
    override fun openOTPScreen(otpSessionUuid: String, isUserRegistered: Boolean) {
        addFragment(
            R.id.main_layout,
            OtpFragment.newInstance(
                phoneNumber = this.phoneNumber,
                otpSessionUuid = otpSessionUuid,
                isUserRegistered = isUserRegistered
            )
        )
    }

    /**
     * The three flags clear the whole task, so the launcher becomes the only activity and Back
     * cannot return to sign-in.
     */
    override fun openHomeScreen() {
        val intent = Intent(context, LauncherActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun openBlockedScreen(phone: String?) {
        val intent = Intent(context, LoginBlockedActivity::class.java)
        // The phone is passed under the "arg_auth_phone" extra. This activity is not finished, so
        // Back returns here.
        intent.putExtra("arg_auth_phone", phone)
        startActivity(intent)
    }

    override fun openReferralsScreen(phoneNumber: String, response: String) {
        // Not added to the back stack, so Back does not bring back the referral screen.
        addFragment(
            R.id.main_layout, ReferralFragment.newInstance(
                phoneNumber = phoneNumber,
                response = response
            ),
            addToBackStack = false
        )
    }

    override fun openCompleteRegistrationScreen(phoneNumber: String?, response: String) {
        // Opens profile completion with the presenter's response, then finishes the hosting
        // activity.
        EditProfileActivity.openCompleteRegistrationFlow(
            context,
            response,
            phoneNumber,
            ""
        )
        activity?.finish()
    }

    /**
     * For a title such as "<flag>  France", the split gives "France"; a title without the
     * two-space separator would throw IndexOutOfBoundsException. The number field is cleared
     * because it was formatted for the previous country.
     */
    override fun onPickerItemSelected(selectedItem: SearchablePickerItem?) {
        selectedItem?.let { item ->
            // Picker titles are "<flag>  <country name>"
            val code = item.title.split("  ")[1]
            binding.country.editText?.setText(item.title)
            binding.phoneNumber.editText?.setText("")

            // The presenter turns the country name into a code; a null result leaves the prefix
            // field empty.
            presenter.getCountryCode(code).let { countryCode ->
                binding.countryCode.editText?.setText(
                    countryCode?.let { CountryIsoToPhonePrefix.getPhonePrefix(it) }.orEmpty()
                )
                // The watcher is replaced only if setUserInformation already created one. The old
                // one is removed first so only one watcher formats the field.
                phoneNumberFormattingTextWatcher?.let { watcher ->
                    binding.phoneNumber.editText?.removeTextChangedListener(watcher)
                    phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(
                        countryCode?.uppercase(
                            Locale.ROOT
                        ).toString()
                    )
                    binding.phoneNumber.editText?.addTextChangedListener(phoneNumberFormattingTextWatcher)
                }
            }
        }
    }

    companion object {
        /**
         * Registers the new fragment as AuthenticationActivity.callback so WhatsApp results reach
         * it. A fragment built with the constructor directly is not registered.
         */
        fun newInstance(): PhoneAuthenticationFragment {
            return PhoneAuthenticationFragment().also {
                AuthenticationActivity.callback = it
            }
        }
    }

    /**
     * Logs in at once while the view is showing; otherwise stores the WhatsApp result, and the
     * login call runs in onViewCreated once the view exists.
     */
    override fun loginUserWithWhatsApp(phoneNumber: String, verificationCode: String, shouldRegister: Boolean) {
        // With no binding the flag is set and the call waits for onViewCreated; with a binding the
        // flag stays false and the presenter is called at once.
        isLoginWithWhatsAppFlow = _binding == null
        this.phoneNumber = phoneNumber
        this.verificationCode = verificationCode
        this.shouldRegister = shouldRegister
        if (_binding != null) presenter.loginUserWithWhatsApp(phoneNumber, verificationCode, shouldRegister)
    }
}
