/*
 * Runs the phone-verification step of sign-in. It reads the phone number, OTP session id and
 * registration flag from its arguments and hands them to an injected presenter, and it sends the
 * verify, resend and wrong-number actions to that presenter. The presenter calls back through the
 * view methods to drive the loader, the resend countdown, error dialogs and the move to the
 * launcher, referral or profile-completion screen. Separately, an SMS consent listener started in
 * onCreate opens the consent prompt, and the approved message comes back in onActivityResult for
 * the presenter to parse. The receiver lives from onCreate to onDestroy, while the binding lives
 * only from onCreateView to onDestroyView.
 */
package mobi.ixtevan.raylibrary.authentication.ui.otp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.color.MaterialColors

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.authentication.data.OtpContract
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment
import mobi.ixtevan.raylibrary.base.BaseActivity
import mobi.ixtevan.raylibrary.customviews.OtpView
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData
import mobi.ixtevan.raylibrary.databinding.FragmentOtpBinding
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.api.ApiUtils
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
internal class OtpFragment : Hilt_OtpFragment(), OtpContract.View {

    companion object {
        private const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"
        private const val ARG_OTP_SESSION_UUID = "ARG_OTP_SESSION_UUID"
        private const val ARG_IS_USER_REGISTERED = "ARG_IS_USER_REGISTERED"
        /**
         * Request code that ties the consent prompt started by the receiver to the branch in
         * onActivityResult.
         */
        private const val REQ_USER_CONSENT = 200

        /**
         * Factory that puts the three values into the arguments bundle. onCreate and onViewCreated
         * read them back under the same keys, so a fragment built any other way without these
         * arguments gets no phone number or session id.
         */
        fun newInstance(phoneNumber: String, otpSessionUuid: String, isUserRegistered: Boolean): OtpFragment {
            return OtpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                    putString(ARG_OTP_SESSION_UUID, otpSessionUuid)
                    putBoolean(ARG_IS_USER_REGISTERED, isUserRegistered)
                }
            }
        }
    }

    /**
     * Hilt fills this during super.onAttach, which is why onAttach hands the view to the presenter
     * only after calling super.
     */
    @Inject
    lateinit var presenter: OtpContract.Presenter

    private var _binding: FragmentOtpBinding? = null
    private val disposable: CompositeDisposable = CompositeDisposable()
    private var isUserRegistered = false
    /**
     * The non-null accessor throws if it is read before onCreateView or after onDestroyView has
     * cleared the backing field.
     */
    private val binding: FragmentOtpBinding
        get() = _binding!!

    /**
     * Stays empty until onCreate copies the argument. It is reused for verifying, resending, the
     * title text and profile completion.
     */
    private var phoneNumber = ""

    /**
     * Receives the SMS that the consent API found and opens its consent prompt with
     * REQ_USER_CONSENT, so the result comes back to onActivityResult.
     */
    private val smsConsentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only a SUCCESS status carries a consent intent. Timeouts and other statuses are
            // ignored, which leaves manual entry as the only path.
            if ((intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode == CommonStatusCodes.SUCCESS) {
                intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { startActivityForResult(it, REQ_USER_CONSENT) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, calling toString on the null result gives the text "null"
            // rather than throwing.
            phoneNumber = requireArguments().getString(ARG_PHONE_NUMBER).toString()
            isUserRegistered = requireArguments().getBoolean(ARG_IS_USER_REGISTERED)
        }
        // Listen for an incoming SMS through the user consent API
        val client = SmsRetriever.getClient(requireContext())
        // A null sender means the consent API accepts a matching SMS from any number.
        client.startSmsUserConsent(null)
        // SEND_PERMISSION limits delivery to senders that hold that permission. RECEIVER_EXPORTED
        // lets Play services, a separate process, reach the receiver.
        ContextCompat.registerReceiver(
            requireContext(), smsConsentReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. The fragment is still attached here, so
        // requireContext succeeds.
        requireContext().unregisterReceiver(smsConsentReceiver)
        super.onDestroy()
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.phone_verification), RayToolbar.Type.SUB, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The session id must be set before the counter and onViewStarted below run, so the
            // presenter works with the right session.
            presenter.setOtpSessionId(requireArguments().getString(ARG_OTP_SESSION_UUID).toString())
        }

        presenter.startResendSMSCounter()
        binding.verifyNumberTitle.text = getString(R.string.registration__sent_code_to_v1, phoneNumber)

        binding.wrongNumber.setOnClickListener {
            onBackPressed()
        }
        binding.wrongNumberIcon.setOnClickListener {
            onBackPressed()
        }


        // The flag chooses between logging in and registering. Only the login path hides the
        // keyboard, and the register path relabels the button.
        if (isUserRegistered) {
            binding.btnVerify.setOnClickListener {
                S.hideKeyboard(activity)
                presenter.loginUser(phoneNumber, binding.otpView.getOtp())
            }
        } else {
            binding.btnVerify.setText(R.string.next)
            binding.btnVerify.setOnClickListener {
                presenter.registerUser(phoneNumber, binding.otpView.getOtp())
            }
        }
        binding.otpView.setCallback(object : OtpView.Callback {
            // Enables the button and clicks it at once, so a complete valid code submits without a
            // tap. This also happens when the presenter fills the code from an SMS, if OtpView
            // reports it as valid.
            override fun onOtpValid() {
                binding.btnVerify.background = ContextCompat.getDrawable(requireContext(), R.drawable.default_button)
                binding.btnVerify.isEnabled = true
                binding.btnVerify.performClick()
            }

            // Grays out and disables the button, so a partial code cannot be submitted.
            override fun onOtpInvalid() {
                binding.btnVerify.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_button)
                binding.btnVerify.isEnabled = false
            }
        })

        // Called after every listener is wired, so the presenter's first callbacks find a ready
        // view.
        presenter.onViewStarted()
        binding.otpView.setFocus()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }


    /**
     * The binding is null from here on, so any presenter callback arriving later would hit the
     * throwing accessor. Stopping the presenter right after is what guards against that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.onViewStopped()
        disposable.clear()
    }

    /**
     * Enabled shows the primary colour and installs the click handlers, and each handler restarts
     * the countdown before resending. Disabled turns off clicks and shows the timer, while the
     * handlers set earlier stay attached.
     */
    override fun toggleResendButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.resendSms.isClickable = true
            binding.resendSmsIcon.isClickable = true
            binding.resendSmsTimer.visibility = View.GONE
            binding.resendSms.setTextColor(
                MaterialColors.getColor(
                    binding.resendSms, R.attr.colorPrimary
                )
            )
            binding.resendSmsIcon.setColorFilter(
                MaterialColors.getColor(
                    binding.resendSmsIcon, R.attr.colorPrimary
                )
            )
            binding.resendSms.setOnClickListener {
                presenter.startResendSMSCounter()
                presenter.resendOTP(phoneNumber)
            }
            binding.resendSmsIcon.setOnClickListener {
                presenter.startResendSMSCounter()
                presenter.resendOTP(phoneNumber)
            }

        } else {
            binding.resendSms.isClickable = false
            binding.resendSmsIcon.isClickable = false
            binding.resendSmsTimer.visibility = View.VISIBLE
            binding.resendSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            binding.resendSmsIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray))
        }
    }

    /**
     * The text is visible only while the disabled branch above keeps the timer shown.
     */
    override fun setResendSmsTimer(text: String) {
        binding.resendSmsTimer.text = text
    }

    /**
     * The loader and the form container swap visibility, so only one of them shows at a time.
     */
    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes the launcher the only activity in a fresh task, and
     * finishing here removes this screen as well.
     */
    override fun openHomeScreen() {
        val i = Intent(context, LauncherActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // clear the stack
        startActivity(i)
        if (activity != null) activity?.finish()
    }

    /**
     * Hides the keyboard first, then puts the referral screen in place of this fragment inside
     * main_layout.
     */
    override fun openReferralsScreen(phoneNumber: String, response: String) {
        S.hideKeyboard(activity)
        (requireActivity() as BaseActivity).replaceFragment(
            ReferralFragment.newInstance(phoneNumber, response), false, true, R.id.main_layout
        )
    }

    /**
     * The phone number comes from this fragment's field, not from the presenter. Finishing
     * afterwards keeps Back from returning to verification.
     */
    override fun openCompleteRegistrationScreen(response: String) {
        EditProfileActivity.openCompleteRegistrationFlow(context, response, phoneNumber, "")
        requireActivity().finish()
    }

    /**
     * Clears the input and refocuses it, so the user can type the code again right away.
     */
    override fun clearOTPFields() {
        binding.otpView.clearOtp()
        binding.otpView.setFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A denied or cancelled prompt, or a missing result intent, is ignored, and the user
            // can still type the code by hand.
            REQ_USER_CONSENT -> if (resultCode == Activity.RESULT_OK && data != null) {
                // The result carries the whole SMS text; the presenter extracts the code from it
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                presenter.getOtpFromMessage(message)
            }
        }
    }

    /**
     * The argument is a string resource id, resolved to text here before the dialog is shown.
     */
    override fun showErrorDialog(errorMessage: Int) {
        ApiUtils.showErrorDialog(activity, ApiErrorDialogData(getString(errorMessage)))
    }

}
