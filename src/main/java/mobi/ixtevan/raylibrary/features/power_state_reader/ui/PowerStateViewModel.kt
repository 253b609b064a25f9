/*
 * Fetches the electricity status from the repository inside viewModelScope and exposes it as
 * LiveData. It raises the inherited loading flag around the fetch and sets the no-data flag from
 * the outcome.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.power_state_reader.api.ElectricityStatus
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository

class PowerStateViewModel @Inject constructor(
        private val powerStateRepository: PowerStateReaderRepository
) : BaseViewModel() {


    /**
     * With isSilent true the loading flag is left untouched; any non-Success result clears the
     * status to null.
     */
    fun getElectricityStatus(isSilent: Boolean = false) {
        if (!isSilent) showLoading.value = true
        viewModelScope.launch {
            when (val result = powerStateRepository.fetchPowerStateReaderDetails()) {
                is Result.Success -> _electricityStatus.value = result.data?.getElectricityStatus()
                else -> _electricityStatus.value = null
            }
            if (!isSilent) showLoading.postValue(false)
            // Runs after the synchronous assignment above, so it reads this fetch's result; a null
            // status sets no-data to true.
            invalidateShowNoData()
        }
    }

    private fun invalidateShowNoData() {
        showNoData.postValue(_electricityStatus.value == null)
    }

    private val _electricityStatus = MutableLiveData<ElectricityStatus?>()
    val electricityStatus: LiveData<ElectricityStatus?> = _electricityStatus

}
