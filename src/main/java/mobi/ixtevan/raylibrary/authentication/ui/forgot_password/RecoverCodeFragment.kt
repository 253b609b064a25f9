/*
 * Handles the recovery-code step of a password reset, where the user types a code and a new
 * password twice. The binding receives the shared view model and the view lifecycle owner. A
 * submit click runs local validation, then passes the email from the fragment arguments, the new
 * password and the code to the view model's submitCode. Any emission of the view model's
 * submitCode live data pops the back stack and adds LoginPasswordFragment with the same arguments.
 */
package mobi.ixtevan.raylibrary.authentication.ui.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel
import mobi.ixtevan.raylibrary.authentication.ui.LoginPasswordFragment
import mobi.ixtevan.raylibrary.databinding.ActivityRecoveryCodeBinding
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Argument key for the email; the whole arguments bundle is later forwarded to the login screen
 * unchanged.
 */
const val EMAIL_KEY = "email"

@AndroidEntryPoint
class RecoverCodeFragment : Hilt_RecoverCodeFragment<AuthenticationViewModel>() {

    private lateinit var binding: ActivityRecoveryCodeBinding
    override val viewModel: AuthenticationViewModel by viewModels()

    /**
     * Set only when the arguments carry EMAIL_KEY, which must hold before submit is clicked, since
     * the click handler reads it.
     */
    private lateinit var email: String

    override fun toolbarConfig() = ToolbarConfig(resources.getString(R.string.recovery_code), RayToolbar.Type.SUB, true)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActivityRecoveryCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
        setupViews()
        arguments?.let {
            if (it.containsKey(EMAIL_KEY)) {
                // getString is nullable, so toString turns a stored null into the text "null"
                // rather than failing.
                email = it.getString(EMAIL_KEY).toString()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun inputValid(): Boolean {
        val emptyFields = binding.codeText.text.toString().isEmpty()
                || binding.passwordText.text.toString().isEmpty()
                || binding.confirmPasswordText.text.toString().isEmpty()
        val noMatchingPasswords = binding.passwordText.text.toString() != binding.confirmPasswordText.text.toString()
        // Branch order decides the outcome: blank code with matching passwords fails as empty
        // fields before the length check runs.
        when {
            emptyFields -> {
                showAlertDialog(getString(R.string.missing_input), getString(R.string.please_fill_all_the_required_fields))

                return false
            }
            // Clears both password fields and returns false without opening a dialog from this
            // method.
            !S.checkIfPasswordSizeValid(context, binding.passwordText.text.toString()) -> {
                binding.confirmPasswordText.text?.clear()
                binding.passwordText.text?.clear()
                return false
            }
            // Reached only when all fields are filled and the length check passes.
            noMatchingPasswords -> {
                showAlertDialog(getString(R.string.incorrect_password), getString(R.string.passwords_dont_match))
                binding.confirmPasswordText.text?.clear()
                binding.passwordText.text?.clear()
                return false
            }

            else -> return true
        }
    }


    private fun showAlertDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            show()
        }
    }

    private fun setupObservers() {
        // Navigation runs on every emission, whatever its value, first popping the back stack.
        viewModel.submitCode.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
            addFragment(R.id.main_layout, LoginPasswordFragment(), arguments)

        }
    }

    private fun setupViews() {
        binding.btnSubmit.setOnClickListener {
            if (inputValid()) viewModel.submitCode(email, binding.passwordText.text.toString(), binding.codeText.text.toString())
        }
    }
}
