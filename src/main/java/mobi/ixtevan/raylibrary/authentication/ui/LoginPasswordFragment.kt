/*
 * Collects the password for an email already held by the shared AuthenticationViewModel and signs
 * the user in. The login button passes the email, typed password and shortCode to viewModel.login,
 * and the fragment observes the resulting login LiveData. On each non-null response it stores chat
 * credentials, profile, visitor flag, external token and login time in S.prefs, marks the session
 * logged in and restarts into LauncherActivity. The isLogOut argument is passed through to that
 * activity unchanged.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.Session
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.ForgotPasswordFragment
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
import mobi.ixtevan.raylibrary.databinding.PasswordFragmentBinding
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity
import mobi.ixtevan.raylibrary.`object`.User
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

class LoginPasswordFragment : BaseFragment<AuthenticationViewModel>() {
    private lateinit var binding: PasswordFragmentBinding
    /**
     * Set from the "isLogOut" argument in onCreateView, staying false when no arguments are
     * supplied, and forwarded as an extra to LauncherActivity.
     */
    private var isLogOut = false
    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            AppConfig.appName,
            RayToolbar.Type.SUB,
            true
        )


    /**
     * Scoped to the host activity, so earlier fragments of the same activity that set email and
     * shortCode share this instance.
     */
    override val viewModel: AuthenticationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PasswordFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the binding observe LiveData in the layout and stop when this fragment's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.let {
            isLogOut = it.getBoolean("isLogOut")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupViews()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and re-added on
        // each onViewCreated.
        viewModel.login.observe(viewLifecycleOwner) { loginResponse ->
            loginResponse ?: return@observe
            val user = loginResponse.user
            S.prefs.setUserID(context, user.chatCredentials.jid)
            S.prefs.setPassword(context, user.chatCredentials.pwd)
            S.prefs.setVisitor(loginResponse.isVisitor)
            S.prefs.setUserProfile(User(user))
            S.prefs.setLastLoginTime(System.currentTimeMillis())
            S.prefs.setExternalToken(user.externalToken)
            // Both the in-memory session flag and the persisted preference are set.
            Session.get().isLoggedIn = true
            S.prefs.setLoggedIn(context, true)
            val launcherActivityIntent = Intent(context, LauncherActivity::class.java)
            launcherActivityIntent.putExtra("isLogOut", isLogOut)
            // Clears the existing task so LauncherActivity becomes its root and Back cannot return
            // to the login screens.
            launcherActivityIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(launcherActivityIntent)
        }

    }

    private fun setupViews() {
        binding.textViewEmail.text = viewModel.email
        binding.textViewForgotPassword.setOnClickListener {
            // Navigate to the forgot password fragment
            replaceFragment(
                R.id.main_layout,
                ForgotPasswordFragment()
            )
        }
        binding.buttonLogin.setOnClickListener {
            // Handle login button click
            val email = viewModel.email
            // Only a missing or empty email is rejected, shown as a snackbar string; the password
            // is sent as typed, even when empty.
            if (!email.isNullOrEmpty())
                viewModel.login(
                    email,
                    binding.editTextPassword.text.toString(),
                    viewModel.shortCode
                )
            else
                viewModel.showSnackBarInt.value = R.string.validation__email
        }
    }

}
