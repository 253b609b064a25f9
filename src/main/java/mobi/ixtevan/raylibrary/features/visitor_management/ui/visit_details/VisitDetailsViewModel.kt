/*
 * Holds the visit shown on the details screen and its terms text as LiveData. These are fed either
 * directly through setVisit and setTerms, or by getVisitDetails fetching from
 * VisitorManagementRepo. The derived flags read the current visitItem on every access. cancelVisit
 * sends a cancel request and publishes the returned visit on cancelVisitStatus. Loading, snackbar
 * and error signals use fields inherited from BaseViewModel.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.visitor_management.api.CancelVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItemRequestStatus
import mobi.ixtevan.raylibrary.utils.S

class VisitDetailsViewModel @Inject constructor(
    private val visitManagementRepository: VisitorManagementRepo,
) : BaseViewModel() {

    private val _termsAndConditions = MutableLiveData<String>()
    val termsAndConditions: LiveData<String> = _termsAndConditions

    private val _cancelVisitStatus = MutableLiveData<VisitItem?>()
    val cancelVisitStatus: LiveData<VisitItem?> = _cancelVisitStatus

    private val _visitItem = MutableLiveData<VisitItem?>()
    val visitItem: LiveData<VisitItem?> = _visitItem

    /**
     * False when there is no visit or no list, and true only for an empty list.
     */
    val isEmptyVisitors: Boolean
        get() = visitItem.value?.visitVisitors?.isEmpty() ?: false

    val isEmptyVehicles: Boolean
        get() = visitItem.value?.visitVehicles?.isEmpty() ?: false

    val isEmptyOrBlankVisitPurpose: Boolean
        get() = visitItem.value?.visitPurpose.isNullOrBlank()

    /**
     * True only when the code is non-empty and the status is APPROVED. A null visit gives false.
     */
    fun showQrImage(): Boolean =
        !visitItem.value?.code.isNullOrEmpty() && visitItem.value?.visitItemStatus == VisitItemRequestStatus.APPROVED

    fun cancelVisit() {
        showLoading.value = true
        viewModelScope.launch {
            // With no visit set, nothing is sent, but loading is still turned off below.
            visitItem.value?.let {
                val visitPost = CancelVisitPost(visitId = it.id)
                val result = visitManagementRepository.deleteVisit(visitPost)
                if (result.succeeded) {
                    // A non-null value here is what makes the fragment finish its activity.
                    _cancelVisitStatus.value = (result as Result.Success).data
                    showSnackBarInt.value =
                        R.string.successfully_cancelled
                } else {
                    // A failure that is not a Result.Error posts a null message.
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
            }
            showLoading.postValue(false)
        }

    }

    fun getVisitDetails(id: Int) {
        showLoading.value = true
        viewModelScope.launch {
            val result = visitManagementRepository.fetchVisit(id)
            if (result.succeeded) {
                // Terms are fetched only after a successful visit fetch, in a separate coroutine.
                setVisit((result as Result.Success).data.response.visit)
                fetchTermsAndConditions()
            } else {
                showErrorAndFinishActivityDialog.value = null
            }
            showLoading.postValue(false)
        }
    }

    private fun fetchTermsAndConditions() {
        viewModelScope.launch {
            val result =
                visitManagementRepository.fetchVisitorManagementSettings(S.prefs.userID)
            if (result.succeeded) {
                // A missing terms value becomes an empty string. A failed settings call leaves the
                // current terms unchanged.
                _termsAndConditions.value =
                    (result as Result.Success).data.response.settings.termsConditions.orEmpty()
            }
        }
    }

    fun setVisit(visitItem: VisitItem) {
        _visitItem.value = visitItem
    }

    fun setTerms(terms: String) {
        _termsAndConditions.value = terms
    }
}
