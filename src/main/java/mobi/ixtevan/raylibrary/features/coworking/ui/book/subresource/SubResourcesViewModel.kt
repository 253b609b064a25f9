package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource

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
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.AvailabilitySubResource
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource

/**
 * Pages through the sub-resources (desks, spots) of a resource for the workspace picker.
 *
 * Without dates every sub-resource is listed (subResources); with a start and end date (daily
 * bookings, API-format UTC strings) each sub-resource comes with its availability over those days
 * (availabilitySubResources). Each emission is one page and whether more pages follow.
 */
@HiltViewModel
class SubResourcesViewModel @Inject constructor(
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel() {

    private lateinit var coworking: Coworking
    private var startDate: String? = null
    private var endDate: String? = null

    private var pageNumber = 1
    private var hasMore = true
    private var isLoading = false
    private var loadJob: Job? = null

    private val _subResources = MutableLiveData<Pair<List<CoworkingSubResource>, Boolean>?>()
    val subResources: LiveData<Pair<List<CoworkingSubResource>, Boolean>?> = _subResources

    private val _availabilitySubResources = MutableLiveData<Pair<List<AvailabilitySubResource>, Boolean>?>()
    val availabilitySubResources: LiveData<Pair<List<AvailabilitySubResource>, Boolean>?> =
        _availabilitySubResources

    /**
     * Sets the resource and dates and loads the first page.
     */
    fun setup(coworking: Coworking, startDate: String?, endDate: String?) {
        this.coworking = coworking
        this.startDate = startDate
        this.endDate = endDate
        loadJob?.cancel()
        pageNumber = 1
        hasMore = true
        isLoading = false
        if (startDate != null) getSubResourcesFromAvailability() else getSubResources()
    }

    /**
     * Loads the next page of all sub-resources of the resource.
     */
    fun getSubResources() {
        if (isLoading || !hasMore) return
        isLoading = true
        val firstPage = pageNumber == 1
        if (firstPage) showLoadingOverlay.value = true
        loadJob = viewModelScope.launch {
            when (val result = coworkingRepository.fetchSubResources(pageNumber, coworking.id)) {
                is Result.Success -> result.data?.let { response ->
                    hasMore = response.hasMore
                    pageNumber++
                    _subResources.value = Pair(response.items, response.hasMore)
                    if (firstPage) showNoData.value = response.items.isEmpty()
                }
                is Result.Error -> onError(firstPage)
                else -> {}
            }
            isLoading = false
            showLoadingOverlay.value = false
        }
    }

    /**
     * Loads the next page of sub-resources with their availability between the start and end
     * dates given to setup.
     */
    fun getSubResourcesFromAvailability() {
        if (isLoading || !hasMore) return
        isLoading = true
        val firstPage = pageNumber == 1
        if (firstPage) showLoadingOverlay.value = true
        loadJob = viewModelScope.launch {
            val result = coworkingRepository.getSubResourceAvailability(
                pageNumber = pageNumber,
                resourceId = coworking.id,
                type = coworking.bookingPolicy?.type,
                availabilityType = AVAILABILITY_TYPE_SUB_RESOURCES,
                startDay = startDate,
                endDay = endDate
            )
            when (result) {
                is Result.Success -> result.data?.let { response ->
                    hasMore = response.hasMore
                    pageNumber++
                    _availabilitySubResources.value = Pair(response.items, response.hasMore)
                    if (firstPage) showNoData.value = response.items.isEmpty()
                }
                is Result.Error -> onError(firstPage)
                else -> {}
            }
            isLoading = false
            showLoadingOverlay.value = false
        }
    }

    private fun onError(firstPage: Boolean) {
        // Paging stops at the failed page; the list keeps what it has.
        hasMore = false
        if (firstPage) showNoData.value = true
        showToastInt.value = R.string.an_error_has_occurred
    }

    private companion object {
        /**
         * availability_type asking for sub-resource availability rather than the resource's own.
         */
        const val AVAILABILITY_TYPE_SUB_RESOURCES = 2
    }
}
