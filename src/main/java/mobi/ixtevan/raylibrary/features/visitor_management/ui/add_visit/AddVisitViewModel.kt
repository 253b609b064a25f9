/*
 * Backs the add-visit screen: getSettings loads the visit settings and addVisit posts the visit,
 * with both calls run in viewModelScope and reporting through the loading and snackbar signals
 * from BaseViewModel. Visitors, vehicles, the purpose text and the pedestrian flag are held in
 * LiveData that the UI fills through the setters. isVisitValid checks that state and the chosen
 * times against the loaded settings, so getSettings must have finished before any visit can pass.
 * addVisit reads the same LiveData values when it builds the request.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettings
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettingsItems
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.S

class AddVisitViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val visitManagementRepository: VisitorManagementRepo,
) : BaseViewModel() {
    private val _visitSettings = MutableLiveData<VisitSettings?>()
    val visitSetting: LiveData<VisitSettings?> = _visitSettings
    val isSubmission = MutableLiveData(false)
    private val _visitorsList: MutableLiveData<List<Visitor>?> = MutableLiveData()
    val visitors: LiveData<List<Visitor>?> = _visitorsList
    private val _vehiclesList: MutableLiveData<List<Vehicle>?> = MutableLiveData()
    val vehicles: LiveData<List<Vehicle>?> = _vehiclesList
    private val _addVisitStatus = MutableLiveData<Boolean>()
    val addVisitStatus: LiveData<Boolean> = _addVisitStatus
    val visitSettingsPurpose = MutableLiveData<String?>()
    var isPedestrianMode = MutableLiveData(false)


    /**
     * Loading is switched on inside the coroutine and switched off after either outcome. Only a
     * Result.Error gives a snackbar message; any other failed result sets no settings and shows a
     * null message.
     */
    fun getSettings() {
        viewModelScope.launch {
            showLoading.value = true
            val response =
                visitManagementRepository.fetchVisitorManagementSettings(userId = S.prefs.getUserID())
            if (response.succeeded) {
                // The cast holds because succeeded was true on this branch.
                _visitSettings.value =
                    (response as Result.Success<MetaBaseResponse<VisitSettingsItems>>).data.response.settings
            } else {
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * add visit
     * @param startTime: String
     * @param endTime: String
     */
    fun addVisit(startTime: String, endTime: String) {
        showLoading.value = true
        // The visitors, vehicles and purpose sent are whatever the LiveData holds when the
        // coroutine runs. A value passed to postValue that has not been dispatched yet is not
        // included.
        viewModelScope.launch {
            val response =
                visitManagementRepository.postVisit(AddVisitPost(startTime = startTime.toLong(),
                    endTime = endTime.toLong(),
                    visitors = _visitorsList.value,
                    vehicles = _vehiclesList.value,
                    visitPurpose = visitSettingsPurpose.value)
                )
            if (response.succeeded) {
                showSnackBarInt.value = R.string.successfully_submitted
                // Stays false-free: only success sets it, and a failure leaves the previous value
                // in place.
                _addVisitStatus.value = true
            } else {
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }


    fun isVisitValid(startDateTimeStamp: String, endDateTimeStamp: String): Boolean {
        /*The visit is only valid when the settings are loaded, a required purpose of visit is not blank, the visitors list is not empty,
        vehicles are given unless the default add-visit mode or pedestrian mode applies, and the start lies in the future and before the end.*/
        val checkPurpose = when {
            visitSetting.value == null -> false
            visitSetting.value?.visitPurposeFieldState == FieldState.REQUIRED -> !visitSettingsPurpose.value.isNullOrBlank()
            else -> true
        }
        val checkVisitorEmpty = !isVisitorsEmpty()

        val checkVehicle =
            (visitSetting.value?.isDefaultAddVisitMode() ?: false) || isPedestrianMode.value != false || !isVehiclesEmpty()


        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Epoch seconds, which the time zone does not change. The timestamps are compared in the
        // same unit.
        val currentTime = calendar.time.time / 1000

        // Unparsable timestamps make the corresponding check fail
        val isVisitableDate = currentTime < (startDateTimeStamp.toLongOrNull() ?: Long.MIN_VALUE)

        // For example, with now = 1000, start = 1500 and end = 1400, the start check passes and
        // this one fails, so the end-date message is shown.
        val isVisitableEndDate =
            (startDateTimeStamp.toLongOrNull() ?: Long.MAX_VALUE) < (endDateTimeStamp.toLongOrNull() ?: Long.MIN_VALUE)

        return if (!checkPurpose || !checkVisitorEmpty || !checkVehicle || !isVisitableDate || !isVisitableEndDate) {

            // Only one message is shown, and date problems win over missing fields. A past start
            // hides an end-before-start error, and both hide the generic required-fields message.
            when {
                isVisitableDate.not() -> {
                    showSnackBar.postValue("Start date/time is in the past (UTC)")
                }
                isVisitableEndDate.not() -> {
                    showSnackBar.postValue("End date is before start date")
                }
                else -> {
                    showSnackBarInt.postValue(R.string.please_fill_all_the_required_fields)
                }
            }

            false
        } else {
            true
        }
    }

    /**
     * @return [Boolean] true if the list of visitors is missing or empty, false otherwise.
     */
    private fun isVisitorsEmpty() = _visitorsList.value?.isEmpty() ?: true

    /**
     * @return [Boolean] true if the list of vehicles is missing or empty, false otherwise.
     */
    private fun isVehiclesEmpty() = _vehiclesList.value?.isEmpty() ?: true

    /**
     * A null argument is ignored, so passing null never clears the list. The update is posted, so
     * it reaches value asynchronously.
     */
    fun setVisitors(visitors: List<Visitor>?) {
        if (visitors != null) {
            _visitorsList.postValue(visitors)
        }
    }

    /**
     * Every item equal to the argument is dropped, not just the first one, and equality decides
     * which items match.
     */
    fun removeVisitor(visitor: Visitor) {
        val newList = ArrayList<Visitor>()
        for (item in visitors.value ?: listOf()) {
            if (item != visitor) newList.add(item)
        }
        _visitorsList.postValue(newList)
    }

    fun setVehicles(vehicles: List<Vehicle>?) {
        if (vehicles != null) {
            _vehiclesList.postValue(vehicles)
        }
    }

    fun removeVehicle(vehicle: Vehicle) {
        val newList = ArrayList<Vehicle>()
        for (item in vehicles.value ?: listOf()) {
            if (item != vehicle) newList.add(item)
        }
        _vehiclesList.postValue(newList)
    }
}
