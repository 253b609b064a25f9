/*
 * Backs a screen for adding a visitor's vehicle: it loads per-field vehicle settings for the
 * current user, holds the five entered field values, and posts a new vehicle. getSettings must
 * succeed before addNewVehicle can send anything, because isRequiredFilled rejects every submit
 * while the settings are unset. Both calls run in viewModelScope, raise showLoading around the
 * repository call and report failures through showSnackBar. A created vehicle is published on
 * addVehicleStatus.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddNewVehicleBody
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddNewVehiclePost
import mobi.ixtevan.raylibrary.features.visitor_management.api.VehicleSettings
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettingsItems
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.utils.S

class AddVehicleViewModel @Inject constructor(
    private val visitManagementRepository: VisitorManagementRepo
) : BaseViewModel() {

    /**
     * Server-supplied field states that decide which of the five inputs are required; stays null
     * until getSettings succeeds.
     */
    private val _vehicleSettings = MutableLiveData<VehicleSettings>()
    val vehicleSettings: LiveData<VehicleSettings> = _vehicleSettings
    /**
     * Raw input for each vehicle field; values are trimmed when read and null is treated as empty.
     */
    val vehicleSettingsModel = MutableLiveData<String>()
    val vehicleSettingsPlateNum = MutableLiveData<String>()
    val vehicleSettingsMake = MutableLiveData<String>()
    val vehicleSettingsColor = MutableLiveData<String>()
    val vehicleSettingsYear = MutableLiveData<String>()
    val isSubmission = MutableLiveData(false)

    /**
     * Set only on a successful post, with the vehicle the repository returns.
     */
    private val _addVehicleStatus = MutableLiveData<Vehicle>()
    val addVehicleStatus: LiveData<Vehicle> = _addVehicleStatus



    @Suppress("UNCHECKED_CAST")
    fun getSettings() {
        viewModelScope.launch {
            showLoading.value = true
            val response =
                visitManagementRepository.fetchVisitorManagementSettings(S.prefs.userID)
            // On failure the settings stay unset and the error message is shown. This leaves
            // isRequiredFilled rejecting every submit.
            if (response.succeeded) {
                // The cast relies on succeeded meaning the result is a Success; vehicleSettings is
                // taken from the wrapped response payload.
                _vehicleSettings.value =
                    (response as Result.Success<MetaBaseResponse<VisitSettingsItems>>).data.response.vehicleSettings
            } else {
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addNewVehicle() {
        // Validation runs before showLoading is raised, so a rejected submit sends no request and
        // shows no spinner.
        if (!isRequiredFilled()) {
            return
        }
        showLoading.value = true
        viewModelScope.launch {
            // Fields go in plate, make, model, color, year order, each trimmed and sent as an
            // empty string when unset.
            val body = AddNewVehicleBody(
                vehicleSettingsPlateNum.value?.trim() ?: "",
                vehicleSettingsMake.value?.trim() ?: "",
                vehicleSettingsModel.value?.trim() ?: "",
                vehicleSettingsColor.value?.trim() ?: "",
                vehicleSettingsYear.value?.trim() ?: "",
            )
            val response =
                visitManagementRepository.postVehicle(AddNewVehiclePost("1", body))
            if (response.succeeded) {
                _addVehicleStatus.value = (response as Result.Success<Vehicle>).data
            } else {
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Fails when settings are missing or any REQUIRED field is blank after trimming; fields in any
     * other state may be empty. Example: plate REQUIRED with input "  " trims to "", which is
     * blank, so the method returns false.
     */
    private fun isRequiredFilled(): Boolean {
        if (vehicleSettings.value != null) {
            val fieldStateList: List<Pair<FieldState?, String?>> = listOf(
                Pair(vehicleSettings.value?.plateNumFieldState, vehicleSettingsPlateNum.value?.trim()),
                Pair(vehicleSettings.value?.makeFieldState, vehicleSettingsMake.value?.trim()),
                Pair(vehicleSettings.value?.modelFieldState, vehicleSettingsModel.value?.trim()),
                Pair(vehicleSettings.value?.colorFieldState, vehicleSettingsColor.value?.trim()),
                Pair(vehicleSettings.value?.yearFieldState, vehicleSettingsYear.value?.trim()),
            )
            fieldStateList.forEach {
                if (it.first == FieldState.REQUIRED && it.second.isNullOrBlank()) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }
}
