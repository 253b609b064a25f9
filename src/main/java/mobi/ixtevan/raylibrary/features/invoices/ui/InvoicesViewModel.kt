/*
 * Loads invoices one page at a time from the repository and publishes them as a pair: the fetched
 * page's items and whether more pages exist. getInvoices launches a coroutine in viewModelScope
 * and keeps it in job, and pageNumber moves forward after each successful fetch. A reset clears
 * the list, goes back to page 1 and cancels the job still running. After every fetch, whether it
 * succeeds or fails, loading is switched off and showNoData is recomputed from the published list.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

class InvoicesViewModel @Inject constructor(
    private val invoicesRepository: InvoicesRepository
) : BaseViewModel() {

    var job: Job? = null
    var pageNumber = 1
    var invoicesFilterMode = InvoicesFilterCriteria.ALL

    private val _invoices: MutableLiveData<Pair<List<InvoiceNew>, Boolean>> = MutableLiveData()
    val invoices: LiveData<Pair<List<InvoiceNew>, Boolean>> = _invoices

    init {
        _invoices.value = Pair(emptyList(), false)
    }

    fun getInvoices(isReset: Boolean = false, companyId: Int = -1) {
        if (isReset) {
            showLoading.value = true
            _invoices.value = Pair(emptyList(), false)
            pageNumber = 1
            job?.cancel()
        }
        job = viewModelScope.launch {
            when (val result = invoicesRepository.fetchInvoices(pageNumber, invoicesFilterMode.filter, companyId)) {
                is Result.Success -> {
                    val data = result.data
                    _invoices.value = Pair(data?.items ?: emptyList(), data?.hasMore ?: false)
                    // Only a success moves the page forward, so after a failure the next call asks
                    // for the same page number again.
                    pageNumber++
                }
                else -> {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
            }
            showLoading.postValue(false)
            invalidateShowNoData()
        }
    }

    private fun invalidateShowNoData() {
        showNoData.postValue(_invoices.value?.first?.isEmpty() ?: true)
    }

}
