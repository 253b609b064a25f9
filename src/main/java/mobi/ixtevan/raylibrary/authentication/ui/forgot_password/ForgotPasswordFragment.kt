/*
 * Runs a forgot-password screen where the user types an email and taps next. An empty field brings
 * up a missing-input dialog; any other text is sent to the view model's requestCode. Each emission
 * of forgotPasswordCode opens RecoverCodeFragment in main_layout and passes it the email. The view
 * is built in onCreateView, which sets binding before onViewCreated wires the click handler and
 * observer.
 */
package mobi.ixtevan.raylibrary.authentication.ui.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel
import mobi.ixtevan.raylibrary.databinding.ActivityForgotPasswordBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<AuthenticationViewModel>() {

    /**
     * Set only in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: ActivityForgotPasswordBinding

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(
        resources.getString(R.string.forgot_password),
        RayToolbar.Type.SUB,
        true
    )

    override val viewModel: AuthenticationViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ActivityForgotPasswordBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Lets data-bound LiveData expressions in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    /**
     * Only checks for emptiness, so whitespace such as " " passes. Shows the dialog as a side
     * effect when the field is empty.
     */
    private fun inputValid(): Boolean {
        if (binding.etEmail.text.toString().isEmpty()) {
            this.showAlertDialog()
        }
        return (binding.etEmail.text.toString().isNotEmpty())
    }

    private fun showAlertDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.missing_input))
        builder.setMessage(getString(R.string.please_fill_all_the_required_fields))
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {

        binding.btnNext.setOnClickListener {
            if (inputValid()) viewModel.requestCode(binding.etEmail.text.toString())

        }
    }

    private fun setupObservers() {

        // The emitted result is ignored. The email is reread from the field at emission time, and
        // each emission opens another fragment.
        viewModel.forgotPasswordCode.observe(viewLifecycleOwner) { result ->
            val bundle = bundleOf(
                "email" to binding.etEmail.text.toString()
            )

            addFragment(R.id.main_layout, RecoverCodeFragment(), bundle)
        }
    }
}
