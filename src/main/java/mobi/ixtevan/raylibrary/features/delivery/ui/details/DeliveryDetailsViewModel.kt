/*
 * Loads one delivery by id through the repository and exposes it as observable data for a details
 * screen. It shows the base class's loading overlay around the request and posts an error toast
 * string id when the result is not a success. Callers set deliveryId before calling fetchDelivery,
 * and setDelivery shows a delivery already in hand without a request.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryRepository
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

class DeliveryDetailsViewModel @Inject constructor(
        private val deliveriesRepository: DeliveryRepository,
) : BaseViewModel() {

    var job: Job? = null

    /**
     * Stays -1 until a caller assigns it, and fetchDelivery sends whatever value is here.
     */
    var deliveryId: Int = -1

    private val _delivery = MutableLiveData<Delivery>()
    val delivery: LiveData<Delivery> = _delivery


    fun fetchDelivery() {
        showLoadingOverlay.value = true
        // The coroutine is stored in job, and viewModelScope cancels it when the view model is
        // cleared.
        job = viewModelScope.launch {
            val resource = deliveriesRepository.fetchDelivery(deliveryId)
            if (resource is Result.Success) {
                _delivery.value = resource.data
            } else {
                showToastInt.postValue(R.string.an_error_has_occurred)
            }
            // The overlay is cleared after both the success and the failure branch.
            showLoadingOverlay.postValue(false)
        }
    }

    fun setDelivery(delivery: Delivery?) {
        _delivery.value = delivery
    }
}
