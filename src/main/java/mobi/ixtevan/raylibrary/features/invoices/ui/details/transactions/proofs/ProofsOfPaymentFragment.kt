/*
 * Shows an invoice's proofs of payment and lets the user add new ones. The invoice comes from the
 * activity-scoped InvoiceDetailsViewModel, while uploads and the loading overlay go through a
 * fragment-scoped ProofsOfPaymentViewModel that is bound to the layout. Tapping the add button
 * opens RayMediaPickerActivity, and the path it returns is sent to uploadFile together with the
 * invoice id. Each uploadStatus value is then added to the shared proof list, and the attachments
 * view is redrawn.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.databinding.FragmentProofsOfPaymentBinding
import mobi.ixtevan.raylibrary.features.invoices.model.PaymentProof
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel
import mobi.ixtevan.raylibrary.utils.DownloadingInterface
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ProofsOfPaymentFragment : Hilt_ProofsOfPaymentFragment<InvoiceDetailsViewModel>(),
    DownloadingInterface {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentProofsOfPaymentBinding
    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.proof_of_payment),
            RayToolbar.Type.MAIN,
            true
        )
    }

    /**
     * Scoped to the activity, so this fragment reads and updates the same invoice as the other
     * details screens.
     */
    override val viewModel: InvoiceDetailsViewModel by activityViewModels()
    private val proofsOfPaymentViewModel: ProofsOfPaymentViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProofsOfPaymentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = proofsOfPaymentViewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupFAB()
        // The invoice is read once here at view creation; after that the list changes only through
        // the uploadStatus observer.
        setupData()
    }

    private fun setupObservers() {
        proofsOfPaymentViewModel.uploadStatus.observe(viewLifecycleOwner) {
            Log.d(ProofsOfPaymentFragment::class.java.simpleName, "Upload Success!")
            // The non-null assertion throws on a null emission. The list is updated before
            // invoice.value is read below.
            viewModel.updateProofsList(it!!)
            (viewModel.invoice.value)?.let { value ->
                _binding.noDataView.setGone()
                _binding.proofsScroll.setVisible()
                setupPaymentsProof(value.paymentProofs ?: emptyList())
                _binding.invalidateAll()
            }
        }
    }

    private fun setupFAB() {
        // If actions are not allowed, the button is hidden and the picker can never be launched.
        if (viewModel.allowActions()) {
            _binding.addProofFab.setOnClickListener {
                val intent = Intent(requireContext(), RayMediaPickerActivity::class.java)
                val options = arrayListOf<Int>()
                options.addAll(
                    listOf(
                        RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value,
                        RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value,
                        RayMediaPickerActivity.MediaAction.FILE.value
                    )
                )
                // Offers the three picker actions; the path the picker returns is uploaded by
                // uploadFile in the result callback.
                intent.putIntegerArrayListExtra("dialog_items", options)
                intent.putExtra("should_upload", false)
                startForResult.launch(intent)
            }
        } else {
            _binding.addProofFab.setGone()
        }
    }

    private fun setupData() {
        (viewModel.invoice.value)?.let { invoice ->
            if (!invoice.paymentProofs.isNullOrEmpty()) {
                _binding.noDataView.setGone()
                setupPaymentsProof(invoice.paymentProofs ?: emptyList())
            } else {
                _binding.noDataView.setVisible()
                // With no proofs and no allowed actions, the empty view is shown without its
                // description text.
                if (!viewModel.allowActions()) {
                    _binding.noDataDescText.setGone()
                }
            }
            _binding.invalidateAll()
        }
    }

    private fun setupPaymentsProof(items: List<PaymentProof>) {
        _binding.proofsScroll.setVisible()
        // Passes this fragment as the DownloadingInterface, so the attachments view's download
        // callbacks toggle the loading overlay.
        _binding.proofsView.setAttachments((requireActivity() as RayBaseActivity), items, true, this)
    }


    /**
     * Registered in a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                val path = data?.getStringExtra("path")
                // If the invoice is missing, -1 is sent as the id; path is null if the result has
                // no "path" extra.
                proofsOfPaymentViewModel.uploadFile(
                    (viewModel.invoice.value)?.id ?: -1, path
                )
            } else {
                Log.d(ProofsOfPaymentFragment::class.java.simpleName, "No attachment data")
            }
        }

    override fun downloading() {
        // postValue can be called from any thread; the overlay changes when the main thread
        // applies the value.
        proofsOfPaymentViewModel.showLoadingOverlay.postValue(true)
    }

    override fun doneDownloading() {
        proofsOfPaymentViewModel.showLoadingOverlay.postValue(false)
    }
}
