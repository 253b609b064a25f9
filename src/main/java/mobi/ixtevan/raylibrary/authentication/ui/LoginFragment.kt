/*
 * Collects an email address, sends it to the shared AuthenticationViewModel, and routes the user
 * by the redirect key that comes back. onViewCreated reads the isLogOut argument, then wires the
 * views and the observer. A Next click calls loginWithEmail. The observed loginWithEmail LiveData
 * saves the policy URL and passes redirectTo to getRedirectKey, which opens a code, register or
 * password fragment, the blocked screen, or the launcher. In testing builds a bottom sheet lets
 * the user pick a server URL, which is saved, pushed to RayUrlServer and MockFooPetition, and
 * applied by restarting the activity.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.mockframework.MockFooPetition
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.LoginBlockedActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.LoginType
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.constant.AppConstants
import mobi.ixtevan.raylibrary.databinding.LoginFragmentBinding
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Redirect keys matched against the response's redirectTo in getRedirectKey; a value matching none
 * of them leaves the screen unchanged.
 */
const val INVITATION_REGISTER = "invitation_register"
const val PUBLIC_REGISTER = "public_register"
const val PUBLIC_REGISTER_VERIFY = "public_register_verify"
const val LOGIN = "login"
const val BLOCKED = "blocked"
const val LOGIN_ACCEPT = "login_accept"
const val LOGGED_IN = "logged_in"

/**
 * LoginFragment required, To do a validation if the user can or can`t access yet to the app
 */

@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment<AuthenticationViewModel>() {

    private lateinit var binding: LoginFragmentBinding
    /**
     * activityViewModels scopes the ViewModel to the host activity, so the fragments swapped into
     * main_layout see the same instance and the email passed through setupData.
     */
    override val viewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Read from the "isLogOut" argument and forwarded only to LoginPasswordFragment on the LOGIN
     * route.
     */
    private var isLogOut: Boolean = false

    override fun toolbarConfig() = ToolbarConfig(
        getString(mobi.ixtevan.raylibrary.R.string.welcome),
        RayToolbar.Type.SUB,
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments isLogOut stays false, and getBoolean also gives false when the key is
        // absent.
        arguments?.let {
            isLogOut = it.getBoolean("isLogOut")
        }

        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // The keyboard's Done action on the email field reuses the Next button's handler;
        // returning false leaves the default editor handling in place as well.
        binding.editTextEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.buttonNext.performClick()
            }
            false
        }

        binding.loader.setGone()

        // Opens AuthenticationActivity for phone login and pops this fragment, so Back does not
        // return to the email form.
        binding.loginWithPhone.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                AuthenticationActivity::class.java
            )
            startActivity(intent)
            parentFragmentManager.popBackStack()
        }

        // The phone option and its "or" separator appear only when AppConfig allows both email and
        // phone login.
        if (AppConfig.loginType == LoginType.EMAIL_OR_PHONE) {
            binding.orText.setVisible()
            binding.loginWithPhone.setVisible()
        } else {
            binding.orText.setGone()
            binding.loginWithPhone.setGone()
        }

        binding.buttonNext.setOnClickListener {
            RayBaseActivity.hideKeyboard(requireActivity())

            val email = binding.editTextEmail.text.toString()

            // The result arrives later through the loginWithEmail LiveData observed in
            // setupObservers, not as a return value.
            viewModel.loginWithEmail(email)
        }

        setupTestModeServerSelection()
    }

    private fun setupObservers() {
        // Null emissions are ignored; each non-null response stores its policyUrl in preferences
        // before routing, so later screens can read it.
        viewModel.loginWithEmail.observe(viewLifecycleOwner) {
            it?.let {
                S.prefs.policyUrl = it.policyUrl
                getRedirectKey(it.redirectTo)
            }
        }
    }

    /**
     * Each route that opens another fragment first calls setupData with the email field's current
     * text, so the email is read when the response arrives, not when Next was clicked.
     */
    private fun getRedirectKey(redirectTo: String) {
        when (redirectTo) {
            INVITATION_REGISTER -> {
                with(viewModel) {
                    this.setupData(
                        this@LoginFragment.binding
                            .editTextEmail.text.toString()
                    )
                }
                val args = Bundle().apply {
                    // NEXT_LAYOUT tells LoginCodeFragment where to continue after the code step:
                    // REGISTER here, PASSWORD on the LOGIN_ACCEPT route.
                    putString("NEXT_LAYOUT", "REGISTER")
                }
                replaceFragment(R.id.main_layout, LoginCodeFragment(), args)
            }

            PUBLIC_REGISTER -> {
                with(viewModel) {
                    // Public registration passes isPublic = true and opens the register form with
                    // both is_input and show_icons set to true.
                    this.setupData(
                        email = this@LoginFragment.binding.editTextEmail.text.toString(),
                        isPublic = true
                    )
                }

                replaceFragment(
                    R.id.main_layout, LoginRegisterFragment(),
                    Bundle().apply {
                        putBoolean("is_input", true)
                        putBoolean("show_icons", true)
                    }
                )
            }

            LOGIN -> {
                with(viewModel) {
                    this.setupData(this@LoginFragment.binding.editTextEmail.text.toString())
                }
                val args = Bundle().apply {
                    putBoolean("isLogOut", isLogOut)
                }

                replaceFragment(R.id.main_layout, LoginPasswordFragment(), args)
            }

            // The blocked screen receives the email as arg_auth_email; this fragment is not
            // popped, so it stays beneath.
            BLOCKED -> {
                val intent = Intent(context, LoginBlockedActivity::class.java)
                intent.putExtra(
                    "arg_auth_email",
                    binding.editTextEmail.text.toString()
                )
                startActivity(intent)
            }

            LOGIN_ACCEPT -> {
                with(viewModel) {
                    this.setupData(this@LoginFragment.binding.editTextEmail.text.toString())
                }
                val args = Bundle().apply {
                    putString("NEXT_LAYOUT", "PASSWORD")
                }
                replaceFragment(R.id.main_layout, LoginCodeFragment(), args)
            }

            LOGGED_IN -> {
                val intent = Intent(context, LauncherActivity::class.java)
                // Together these flags start the launcher in a fresh task and clear the existing
                // one, so Back cannot lead to the login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupTestModeServerSelection() {
        // Only testing builds get the server picker; otherwise no toolbar action is added and the
        // sheet is never built.
        if (AppConstants.TESTING_VERSION) {
            val d = BottomSheetDialog(requireContext())
            val v = layoutInflater.inflate(
                R.layout.bottom_sheet_select_server,
                null
            )
            d.setContentView(v)
            // Each preset writes the same URL to saved preferences and RayUrlServer, points both
            // MockFooPetition servers at RayUrlServer's current URL, then restarts so the new base
            // URL takes effect.
            v.findViewById<View>(R.id.production)?.setOnClickListener {
                S.prefs.savedMainUrl = "https://api.app.example"
                RayUrlServer.setMainUrl("https://api.app.example")

                MockFooPetition.setServer(RayUrlServer.getMainUrl())
                MockFooPetition.setServersandbox(RayUrlServer.getMainUrl())

                d.dismiss()
                restart()
            }
            v.findViewById<View>(R.id.test_server)?.setOnClickListener {
                S.prefs.savedMainUrl = "https://api-test.app.example"
                RayUrlServer.setMainUrl("https://api-test.app.example")

                MockFooPetition.setServer(RayUrlServer.getMainUrl())
                MockFooPetition.setServersandbox(RayUrlServer.getMainUrl())

                d.dismiss()
                restart()
            }
            v.findViewById<View>(R.id.dev_server)?.setOnClickListener {
                S.prefs.savedMainUrl = "https://api-dev.app.example"
                RayUrlServer.setMainUrl("https://api-dev.app.example")

                MockFooPetition.setServer(RayUrlServer.getMainUrl())
                MockFooPetition.setServersandbox(RayUrlServer.getMainUrl())

                d.dismiss()
                restart()
            }
            // The sheet closes before the custom-URL dialog opens; Save applies the typed text as
            // entered, the same way as the presets, while Cancel leaves every setting unchanged.
            v.findViewById<View>(R.id.enter_url)?.setOnClickListener {
                d.dismiss()
                val input = EditText(requireContext())
                input.hint = "https://api.app.example"
                AlertDialog.Builder(requireContext())
                    .setTitle("Enter your custom link")
                    .setMessage("For local servers, try your IP: http://192.168.1.123:8000")
                    .setView(input)
                    .setPositiveButton("Save") { _, _ ->
                        val url = input.text.toString()
                        S.prefs.savedMainUrl = url
                        RayUrlServer.setMainUrl(url)

                        MockFooPetition.setServer(url)
                        MockFooPetition.setServersandbox(url)

                        d.dismiss()
                        restart()
                    }
                    .setNegativeButton("Cancel") { _, _ -> }
                    .show()
            }

            // Tapping the toolbar's right text is the only way to open the server sheet.
            binding.toolbar.setRightText("Server Selection", false) {
                d.show()
            }
        }
    }

    /**
     * Finishes the host activity and launches LauncherActivity with an intent built on
     * App.mContext; startActivity runs through the fragment, which is still attached at this
     * point.
     */
    private fun restart() {
        requireActivity().finish()
        startActivity(Intent(App.mContext, LauncherActivity::class.java))
    }
}
