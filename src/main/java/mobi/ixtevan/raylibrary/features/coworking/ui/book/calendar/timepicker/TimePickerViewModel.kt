/*
 * Holds the time-picker state: the coworking and location set by the caller, the chosen event, an
 * optional sub-resource id, and availability slots fetched from the repository. Call setCoworking
 * before getAvailability: if no coworking is set, no request is made and only the loading overlay
 * is cleared. The duration helpers turn the coworking's booking policy into minutes. Loading
 * toggles the base class's overlay flag, and a failed request posts a toast string resource.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingDurationUnit
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event

class TimePickerViewModel @Inject constructor(private val coworkingRepository: CoworkingRepository) :
    BaseViewModel() {

    private val _coworking = MutableLiveData<Coworking>()
    val coworking: LiveData<Coworking> = _coworking

    private val _coworkingLocation = MutableLiveData<CoworkingLocation>()
    val coworkingLocation: LiveData<CoworkingLocation> = _coworkingLocation

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    private val _availabilitySlots = MutableLiveData<List<Availability>>()
    val availabilitySlots: LiveData<List<Availability>> = _availabilitySlots

    /**
     * -1 means no sub-resource is selected, and getAvailability then sends null instead.
     */
    private var subResourceId = -1

    /**
     * Null when no coworking is set, so callers compare the result with true.
     */
    fun hasSubResources(): Boolean? = _coworking.value?.hasSubResources()

    fun setCoworking(coworking: Coworking, coworkingLocation: CoworkingLocation) {
        _coworking.value = coworking
        _coworkingLocation.value = coworkingLocation
    }

    fun setSubResourceId(id: Int) {
        subResourceId = id
    }

    fun setEvent(event: Event?) {
        _event.value = event
    }

    /**
     * A missing coworking or pricing scheme counts as not free.
     */
    fun isFree(): Boolean = _coworking.value?.pricingScheme?.isFree() ?: false

    fun isMinutesScale() = _coworking.value?.bookingPolicy?.minDurationUnit == CoworkingDurationUnit.MINUTES

    /**
     * MINUTES uses the count as is (default 60). Any other unit, null included, treats the count
     * as hours: a count of 2 gives 120, and no count gives 60.
     */
    fun minBookTimeMinutes(): Int {
        return if (_coworking.value?.bookingPolicy?.minDurationUnit == CoworkingDurationUnit.MINUTES) {
            coworking.value?.bookingPolicy?.minDurationCount ?: 60
        } else {
            (coworking.value?.bookingPolicy?.minDurationCount ?: 1) * 60
        }
    }

    /**
     * Same rule as the minimum, applied to the max unit and count.
     */
    fun maxBookTimeMinutes(): Int {
        return if (_coworking.value?.bookingPolicy?.maxDurationUnit == CoworkingDurationUnit.MINUTES) {
            coworking.value?.bookingPolicy?.maxDurationCount ?: 60
        } else {
            (coworking.value?.bookingPolicy?.maxDurationCount ?: 1) * 60
        }
    }

    fun getAvailability(day: String?) {
        // Set on the calling thread before the coroutine starts. The values inside the coroutine
        // are posted.
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val result = coworking.value?.let {
                // Sends 2 when the coworking has sub-resources and 1 otherwise, plus the
                // sub-resource id only if one is set.
                coworkingRepository.getResourceAvailability(
                    it.id,
                    day,
                    _coworking.value?.bookingPolicy?.type,
                    if (hasSubResources() == true) 2 else 1,
                    if (subResourceId != -1) subResourceId else null
                )
            }

            if (result is Result.Success) {
                // The data is cast to List<Availability> without a check.
                _availabilitySlots.postValue(result.data as List<Availability>)
            } else if (result is Result.Error) {
                showToastInt.postValue(R.string.an_error_has_occurred)
            }

            // Cleared on success, on error, and when no coworking was set.
            showLoadingOverlay.postValue(false)
        }
    }
}
