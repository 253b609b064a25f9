package mobi.ixtevan.raylibrary.features.printers.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.printers.api.EditUsernamePost
import mobi.ixtevan.raylibrary.features.printers.api.PrintersResponse
import mobi.ixtevan.raylibrary.features.printers.data.PrintersRepository
import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob

/**
 * The user's printing account: the quota (available and virtual balance, printer credentials) and
 * the print jobs still waiting to be released. The printer username can be changed.
 */
@HiltViewModel
class PrintersViewModel @Inject constructor(
    private val printersRepository: PrintersRepository
) : BaseViewModel() {

    private val _quota = MutableLiveData<PrintersResponse?>()
    val quota: LiveData<PrintersResponse?> = _quota

    private val _pendingJobs = MutableLiveData<List<PendingPrintingJob>>(emptyList())
    val pendingJobs: LiveData<List<PendingPrintingJob>> = _pendingJobs

    /**
     * Emits the new username once the server has accepted it.
     */
    val usernameUpdated = SingleLiveEvent<String>()

    /**
     * Fetches the quota and the pending jobs. With isSilent the loading indicator is left alone, for
     * a refresh of a screen already shown.
     */
    fun loadPrintersData(isSilent: Boolean = false) {
        if (!isSilent) showLoading.value = true
        viewModelScope.launch {
            val quotaResult = printersRepository.fetchQuotaData()
            val jobsResult = printersRepository.fetchPendingJobs()

            if (quotaResult is Result.Success) _quota.value = quotaResult.data
            if (jobsResult is Result.Success) _pendingJobs.value = jobsResult.data?.pendingJobs ?: emptyList()

            val error = (quotaResult as? Result.Error) ?: (jobsResult as? Result.Error)
            if (error != null) {
                showSnackBar.value = error.message
            }
            showNoData.value = _quota.value == null && _pendingJobs.value.isNullOrEmpty()
            if (!isSilent) showLoading.value = false
        }
    }

    /**
     * Sends the new printer username; on success the shown credentials take it at once.
     */
    fun updateUsername(username: String) {
        val newUsername = username.trim()
        if (newUsername.isEmpty()) {
            showToastInt.value = R.string.an_error_has_occurred
            return
        }
        showLoadingOverlay.value = true
        viewModelScope.launch {
            when (val result = printersRepository.updateUsername(EditUsernamePost(newUsername))) {
                is Result.Success -> {
                    _quota.value?.credentials?.ysoftUserId = newUsername
                    _quota.value = _quota.value
                    usernameUpdated.value = newUsername
                }
                is Result.Error -> showSnackBar.value = result.message
                else -> {}
            }
            showLoadingOverlay.value = false
        }
    }
}
