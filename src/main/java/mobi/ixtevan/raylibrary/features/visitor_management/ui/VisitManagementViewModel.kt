/*
 * Loads visitor settings and paged visit lists for the signed-in user and exposes them to the UI.
 * getVisits and getVisitsHistory share pageNumber, job and the visits LiveData, so switching
 * between them needs a reset call to restart paging at 1. Each visits emission holds only the page
 * just fetched and its has-more flag; it replaces the previous value rather than appending to it.
 * The loading, snackbar and no-data flags come from BaseViewModel.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettingsItems
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitsResponseItems
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.utils.S

class VisitManagementViewModel @Inject constructor(private val visitManagementRepository: VisitorManagementRepo) :
    BaseViewModel() {
    /**
     * Latest fetch coroutine; a reset cancels it so an older request cannot emit after the list
     * was cleared.
     */
    var job: Job? = null
    /**
     * Next page to request; it advances only after a successful fetch, so a failed page is
     * requested again next time. After pages 1 and 2 load it holds 3.
     */
    var pageNumber: Int = 1
    private val _visits = MutableLiveData<Pair<List<VisitItem>, Boolean>>()
    val visits: LiveData<Pair<List<VisitItem>, Boolean>> = _visits
    var termsAndConditions = ""

    fun getSettings() {
        viewModelScope.launch {
            val result = visitManagementRepository.fetchVisitorManagementSettings(S.prefs.userID)
            if (result.succeeded) {
                val settings: VisitSettings =
                    (result as Result.Success<MetaBaseResponse<VisitSettingsItems>>).data.response.settings
                // A missing terms text is stored as empty, and a failed fetch leaves the previous
                // value as it was.
                termsAndConditions = settings.termsConditions ?: ""
            }
        }
    }

    fun getVisits(isReset: Boolean = false) {
        if (isReset) {
            showLoading.value = true
            // Clears the list at once so observers drop old rows before the first page arrives.
            _visits.value = Pair(emptyList(), false)
            pageNumber = 1
            job?.cancel()
        }
        job = viewModelScope.launch {
            val result = visitManagementRepository.fetchVisits(S.prefs.userID, pageNumber)
            if (result.succeeded) {
                val response =
                    (result as Result.Success<MetaBaseResponse<VisitsResponseItems>>).data.response
                // Emits only this page with its has_more flag.
                _visits.value = Pair(response.visits, response.has_more)
                pageNumber += 1
            } else {
                // The message is posted only for a Result.Error; any other failed result posts
                // null.
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
            if (isReset) {
                invalidateShowNoData()
            }
        }
    }

    /**
     * Same paging flow as getVisits but against the history request, sharing pageNumber, job and
     * visits.
     */
    fun getVisitsHistory(isReset: Boolean = false) {
        if (isReset) {
            showLoading.value = true
            _visits.value = Pair(emptyList(), false)
            pageNumber = 1
            job?.cancel()
        }
        job = viewModelScope.launch {
            val result = visitManagementRepository.fetchHistoryVisits(S.prefs.userID, pageNumber)
            if (result.succeeded) {
                val response =
                    (result as Result.Success<MetaBaseResponse<VisitsResponseItems>>).data.response
                _visits.value = Pair(response.visits, response.has_more)
                pageNumber += 1
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
            if (isReset) {
                invalidateShowNoData()
            }
        }
    }

    private fun invalidateShowNoData() {
        // True when nothing has been emitted yet or the current page is empty.
        showNoData.postValue(_visits.value?.first.isNullOrEmpty())
    }
}
