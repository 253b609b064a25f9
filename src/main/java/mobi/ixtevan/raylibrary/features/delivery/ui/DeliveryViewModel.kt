package mobi.ixtevan.raylibrary.features.delivery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryRepository
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

/**
 * Pages through the user's packages, upcoming (still at the desk) or past, as the toggle on the
 * screen chooses. Each emission is one page and whether more pages follow.
 */
@HiltViewModel
class DeliveryViewModel @Inject constructor(
    private val deliveriesRepository: DeliveryRepository
) : BaseViewModel() {

    private var isUpcoming = true
    private var pageNumber = 1
    private var hasMore = true
    private var job: Job? = null

    private val _deliveries = MutableLiveData<Pair<List<Delivery>, Boolean>?>()
    val deliveries: LiveData<Pair<List<Delivery>, Boolean>?> = _deliveries

    fun setUpcoming(isUpcoming: Boolean) {
        this.isUpcoming = isUpcoming
    }

    /**
     * Loads the next page; with reset it starts again from the first page, dropping a page still
     * loading for the previous filter. Without reset nothing happens while a page loads or after
     * the last one.
     */
    fun getDeliveries(reset: Boolean = false) {
        if (reset) {
            job?.cancel()
            job = null
            pageNumber = 1
            hasMore = true
            _deliveries.value = null
        }
        if (job?.isActive == true || !hasMore) return

        val page = pageNumber
        val upcoming = isUpcoming
        if (page == 1) showLoading.value = true
        job = viewModelScope.launch {
            when (val result = deliveriesRepository.fetchDeliveries(page, upcoming)) {
                is Result.Success -> result.data?.let { response ->
                    hasMore = response.hasMore
                    pageNumber = page + 1
                    _deliveries.value = Pair(response.items, response.hasMore)
                    if (page == 1) showNoData.value = response.items.isEmpty()
                }
                is Result.Error -> {
                    hasMore = false
                    if (page == 1) showNoData.value = true
                    showToastInt.value = R.string.an_error_has_occurred
                }
                else -> {}
            }
            if (page == 1) showLoading.value = false
        }
    }
}
