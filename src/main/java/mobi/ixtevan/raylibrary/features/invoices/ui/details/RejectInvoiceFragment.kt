/*
 * Lets the user pick a reason for rejecting an invoice and submit it through the
 * InvoiceDetailsViewModel shared with the host activity. onViewCreated sets up the toolbar submit
 * action, a radio listener that shows the free-text field only for the fourth option, and an
 * observer on rejectStatus. Submitting checks the selection and then calls updateApproval(false,
 * reason). When rejectStatus emits, the invoice is marked rejected and the fragment pops itself
 * off the back stack.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentRejectInvoiceBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class RejectInvoiceFragment : Hilt_RejectInvoiceFragment<InvoiceDetailsViewModel>() {

    private lateinit var _binding: FragmentRejectInvoiceBinding
    /**
     * Scoped to the host activity rather than this fragment, so other fragments in that activity
     * get the same instance.
     */
    override val viewModel: InvoiceDetailsViewModel by activityViewModels()

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig("Reject Invoice", RayToolbar.Type.MAIN, true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRejectInvoiceBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupConfirmButton()
        setupRadioOtherButton()
        setupObservers()
    }

    private fun setupRadioOtherButton() {
        // The field is shown only while reason4_radio is checked, and hidden for every other
        // choice.
        _binding.reasonsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.reason4_radio) {
                _binding.otherReasonTextLayout.setVisible()
            } else {
                _binding.otherReasonTextLayout.setGone()
            }

        }
    }

    private fun setupConfirmButton() {
        _binding.toolbar.setRightText(getString(R.string.submit), false) {
            // RadioGroup returns -1 when no button is checked.
            val checkedRadioOption = _binding.reasonsRadioGroup.checkedRadioButtonId

            if (checkedRadioOption != -1) {
                if (checkedRadioOption == R.id.reason4_radio) {
                    // Only the fourth option needs typed text. Null or empty text stops the
                    // submission.
                    if (_binding.otherReasonEdittext.text.isNullOrEmpty()) {
                        // Text is empty show validation alert
                        viewModel.showToast.value = "Please type your reason"
                        return@setRightText
                    }
                }

                if (checkedRadioOption == R.id.reason4_radio) {
                    viewModel.updateApproval(false, _binding.otherReasonEdittext.text.toString())
                } else {
                    // For the preset options, the reason sent is the label text of the checked
                    // button.
                    val selectedRadio = _binding.root.findViewById<RadioButton>(checkedRadioOption)
                    viewModel.updateApproval(
                        false,
                        selectedRadio!!.text.toString()
                    )
                }

            } else {
                // Show validation alert
                viewModel.showToast.value = "Please select a rejection reason"
            }
        }
    }

    private fun setupObservers() {
        // Any emission closes the screen, whatever its value. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.rejectStatus.observe(viewLifecycleOwner) {
            viewModel.setInvoiceAsRejected()
            parentFragmentManager.popBackStack()
        }
    }


}
