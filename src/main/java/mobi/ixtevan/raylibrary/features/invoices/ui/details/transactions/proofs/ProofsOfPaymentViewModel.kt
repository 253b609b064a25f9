package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument

/**
 * Uploads a proof of payment for an invoice (v1/Invoices/AddProofOfPayment). The overlay is shown
 * while the file is sent; the stored proof is emitted once through uploadStatus, a failure is
 * shown as a snack bar.
 */
class ProofsOfPaymentViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val invoicesRepository: InvoicesRepository
) : BaseViewModel() {

    private val _uploadStatus = SingleLiveEvent<InvoiceDocument?>()
    val uploadStatus: LiveData<InvoiceDocument?> = _uploadStatus

    /**
     * An unknown invoice (-1) or a missing file path uploads nothing and reports the error.
     */
    fun uploadFile(invoiceId: Int, path: String?) {
        if (invoiceId == -1 || path.isNullOrEmpty()) {
            showSnackBar.value = context.getString(R.string.error_uploading_document)
            return
        }

        showLoadingOverlay.value = true
        viewModelScope.launch {
            when (val result = invoicesRepository.uploadPaymentProof(invoiceId, path)) {
                is Result.Success -> {
                    if (result.data != null) _uploadStatus.postValue(result.data)
                    else showSnackBar.postValue(context.getString(R.string.error_uploading_document))
                }
                is Result.Error -> showSnackBar.postValue(
                    result.message ?: context.getString(R.string.error_uploading_document)
                )
                else -> showSnackBar.postValue(context.getString(R.string.error_uploading_document))
            }
            showLoadingOverlay.postValue(false)
        }
    }
}
