/*
 * Holds the control-center state and calls DoorAccessRepository. Permission and sensor checks
 * produce doorBeaconsState and saltoState. Scanned beacons are merged into an available list of at
 * most three and a pinned list that the fragment caps at three, and unlock requests move a door
 * through BeaconState values. Pins and the shared click counter persist through
 * SharedPreferencesHelper, and the valet flow polls car status to post ValetState steps. Lists are
 * replaced by new copies on every change so observers see each update.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.Permission
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.control_center.data.DoorAccessRepository
import mobi.ixtevan.raylibrary.features.control_center.ui.salto.SaltoUIState
import mobi.ixtevan.raylibrary.`object`.BeaconUserPin
import mobi.ixtevan.raylibrary.`object`.RayBeacon
import mobi.ixtevan.raylibrary.`object`.SubscriptionSelectorItem
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.bluetooth.BluetoothHelper
import mobi.ixtevan.raylibrary.utils.kotlin.optString

/**
 * Max unlock / lock clicks across all beacons
 */
const val GLOBAL_BEACON_CLICKS_LIMIT = 4

/**
 * Max unlock/lock clicks on a single beacon
 */
const val SINGLE_BEACON_CLICKS_LIMIT = 4

/**
 * Maximum beacons displayed to user
 */
const val BEACON_DISPLAY_LIMIT = 3

/**
 * Pin limit
 */
const val BEACON_PIN_LIMIT = 3

/**
 * Nothing runs on construction: the fragment must call checkReadyToScan to move doorBeaconsState
 * off its initial value, and resetBeaconsUI to load stored pins.
 */
class ControlCenterViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: DoorAccessRepository
) : BaseViewModel() {

    /**
     * Starts at BLE_OFF; canScan is true only at READY, which checkSensorsState sets once the
     * needed sensors are on.
     */
    private val _saltoState = MutableLiveData(SaltoUIState.BLE_OFF)
    val saltoState: LiveData<SaltoUIState> = _saltoState

    private val _lockers = MutableLiveData<Pair<List<Any>?, Boolean>>(Pair(listOf(), false))
    val lockers: LiveData<Pair<List<Any>?, Boolean>> = _lockers

    /**
     * Starts at NO_LOCATION_PERMISSION_GIVEN, so an observer sees the permission-prompt state
     * until the first checkReadyToScan.
     */
    private val _doorBeaconsState = MutableLiveData(DoorBeaconState.NO_LOCATION_PERMISSION_GIVEN)
    val doorBeaconsState: LiveData<DoorBeaconState> = _doorBeaconsState

    private val _availableArrayBeacons = MutableLiveData<ArrayList<RayBeacon>>(ArrayList())
    val availableArrayBeacons: LiveData<ArrayList<RayBeacon>> = _availableArrayBeacons

    private val _pinnedBeacons = MutableLiveData<ArrayList<RayBeacon>>(ArrayList())
    val pinnedBeacons: LiveData<ArrayList<RayBeacon>> = _pinnedBeacons

    /**
     * true when a scan found beacons but all of them were pinned; only set when no available door
     * remains after filtering.
     */
    private val _noAvailableBeaconsText = MutableLiveData<Boolean>()
    val noAvailableBeaconsText: LiveData<Boolean> = _noAvailableBeaconsText

    /**
     * Clicks on pinned doors since the last scan that found any beacon; canClickPinnedBeacon
     * compares it against 4.
     */
    private val _globalBeaconCounter = MutableLiveData<Int>(0)
    val globalBeaconCounter: LiveData<Int> = _globalBeaconCounter

    /**
     * Starts at DROP_OFF_READY; the fragment overwrites it first with the stored step and then
     * with the server status.
     */
    private val _valetState = MutableLiveData(ValetState.DROP_OFF_READY)
    val valetState: LiveData<ValetState> = _valetState

    var pageNumber = 1

    fun canScan() =
        _saltoState.value == SaltoUIState.READY

    fun updateSaltoUIState(uiState: SaltoUIState) {
        _saltoState.value = uiState
    }

    /**
     * Uses postValue so callers on any thread may call it; several posts made before the main
     * thread runs deliver only the last one.
     */
    fun postNewValetState(state: ValetState) {
        _valetState.postValue(state)
    }

    /**
     * Exactly 3 pins counts as full; a null list counts as not full.
     */
    fun pinnedLimitReached(): Boolean {
        return _pinnedBeacons.value?.size == 3
    }

    /**
     * Both limits are 4. Example: a door with 3 clicks while the shared counter is 2 may be
     * clicked; that click brings the door to 4, which blocks the next one.
     */
    fun canClickPinnedBeacon(rayBeacon: RayBeacon): Boolean {
        return rayBeacon.clickCount < 4
                && (globalBeaconCounter.value ?: 0) < 4
    }

    /**
     * Below Android 12, saltoState needs location permission; from Android 12 on, it needs
     * Bluetooth permission. setStateIfNotGranted also moves saltoState to LOCATION_OFF or BLE_OFF.
     */
    fun checkIfSaltoPermissionsGranted(
        fragment: Fragment,
        setStateIfNotGranted: Boolean = false
    ): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!Permission.Location.isGranted(fragment)) {
                if (setStateIfNotGranted) {
                    _saltoState.value = SaltoUIState.LOCATION_OFF
                }
                return false
            }
        } else {
            if (!Permission.Bte.isGranted(fragment)) {
                if (setStateIfNotGranted) {
                    _saltoState.value = SaltoUIState.BLE_OFF
                }
                return false
            }
        }
        return true
    }

    /**
     * Below Android 12 only location permission is checked; from Android 12 location is checked
     * first, then Bluetooth. The first missing permission is posted asynchronously as
     * doorBeaconsState.
     */
    fun checkIfControlCenterPermissionsGranted(fragment: Fragment): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!Permission.Location.isGranted(fragment)) {
                _doorBeaconsState.postValue(DoorBeaconState.NO_LOCATION_PERMISSION_GIVEN)
                return false
            }
        } else {
            if (!Permission.Location.isGranted(fragment)) {
                _doorBeaconsState.postValue(DoorBeaconState.NO_LOCATION_PERMISSION_GIVEN)
                return false
            }
            if (!Permission.Bte.isGranted(fragment)) {
                _doorBeaconsState.postValue(DoorBeaconState.NO_BLUETOOTH_PERMISSION_GIVEN)
                return false
            }
        }
        return true
    }

    /**
     * Below Android 12 location is checked before Bluetooth; from Android 12 only Bluetooth
     * matters. Example: before 12, with GPS and network both off, the result is LOCATION_OFF even
     * if Bluetooth is off too.
     */
    fun checkSensorsState(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!checkGPSEnabled(activity)) {
                _saltoState.value = SaltoUIState.LOCATION_OFF
            } else if (!checkBteEnabled()) {
                _saltoState.value = SaltoUIState.BLE_OFF
            } else {
                _saltoState.value = SaltoUIState.READY
            }
        } else {
            if (!checkBteEnabled()) {
                _saltoState.value = SaltoUIState.BLE_OFF
            } else {
                _saltoState.value = SaltoUIState.READY
            }
        }
    }

    /**
     * Unlike the permission check, this tests location on every version and sets the state
     * synchronously, so it must run on the main thread; SCAN, the last value it can set, is what
     * starts ranging.
     */
    fun checkIfSensorsEnabled(activity: Activity): Boolean {
        if (!checkGPSEnabled(activity)) {
            _doorBeaconsState.value = DoorBeaconState.LOCATION_OFF
            return false
        }
        if (!checkBteEnabled()) {
            _doorBeaconsState.value = DoorBeaconState.BLUETOOTH_OFF
            return false
        }
        _doorBeaconsState.value = DoorBeaconState.SCAN
        return true
    }

    fun checkBteEnabled(): Boolean {
        return BluetoothHelper.isBteReady()
    }

    fun turnOnBteService(activityResultLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    /**
     * Either the GPS or the network provider being on counts as location enabled.
     */
    fun checkGPSEnabled(activity: Activity): Boolean {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Asks Play services whether high-accuracy location settings are satisfied. If not and the
     * problem is resolvable, the system dialog is shown from the activity, and a failed launch is
     * ignored; successCallback runs only when the check passes.
     */
    fun turnOnLocationService(
        activity: Activity,
        successCallback: () -> Unit
    ) {
        val mLocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            10000
        ).build()
        val settingsBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(settingsBuilder.build())
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(
                        activity,
                        12345
                    )
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
        task.addOnSuccessListener { successCallback.invoke() }
    }

    /**
     * Maps the status message to a valet step: can_pickup, can_dropoff and can_handover post the
     * matching ready step, and processing waits two seconds and checks again. A failed call or any
     * other message changes nothing.
     */
    fun checkCarStatus() {
        viewModelScope.launch {
            val response = repository.checkCarStatus()
            if (response.succeeded) {
                val string = (response as Result.Success).data.response.get("message").asString
                when (string) {
                    "can_pickup" -> {
                        postNewValetState(ValetState.PREPARE_CAR_READY)
                    }
                    "can_dropoff" -> {
                        postNewValetState(ValetState.DROP_OFF_READY)
                    }
                    "processing" -> {
                        // Poll again until the car leaves the processing state
                        delay(2000)
                        checkCarStatus()
                    }
                    "can_handover" -> {
                        postNewValetState(ValetState.HAND_OFF_READY)
                    }
                }
            }
        }
    }

    /**
     * Carries the subscription choices that the fragment shows in its chooser dialog.
     */
    val valetSubscriptions = SingleLiveEvent<ArrayList<SubscriptionSelectorItem>>()
    /**
     * The first call has no id. A success whose data is an array of two or more entries asks the
     * user to choose; fewer entries, or data that is not an array, count as dropped off, posting
     * DROPPING_OFF and polling. Example: three subscriptions post a three-item chooser whose
     * selection calls back with that entry's subscription_id. A failed call shows an error and
     * returns to DROP_OFF_READY.
     */
    fun dropOffCar(id: String? = null) {
        // Set synchronously so the spinner shows before the request; it is cleared with postValue
        // at the end of every path.
        showLoading.value = true
        viewModelScope.launch {
            val response = repository.dropOffCar(id)
            if (response.succeeded) {
                val dataArray =
                    (response as Result.Success).data.response.get("data")
                try {
                    if (dataArray is JsonArray) {
                        val newsDataObjectArray = dataArray.getAsJsonArray()
                        newsDataObjectArray?.let {
                            if (it.size() >= 2) {
                                val selections = arrayListOf<SubscriptionSelectorItem>()
                                for (i in 0 until it.size()) {
                                    val jsonObject = it[i].asJsonObject
                                    selections.add(
                                        SubscriptionSelectorItem(
                                            jsonObject.optString("display"),
                                            jsonObject.optString("subscription_id")
                                        )
                                    )
                                }
                                valetSubscriptions.postValue(selections)
                            } else {
                                postNewValetState(ValetState.DROPPING_OFF)
                                checkCarStatus()
                            }
                        }
                    } else {
                        postNewValetState(ValetState.DROPPING_OFF)
                        checkCarStatus()
                    }
                } catch (e: ClassCastException) {
                    showSnackBarInt.postValue(R.string.error_try_again_later)
                    postNewValetState(ValetState.DROP_OFF_READY)
                }

            } else {
                showSnackBarInt.postValue(R.string.error_try_again_later)
                postNewValetState(ValetState.DROP_OFF_READY)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Success moves to PREPARING_CAR and starts polling; failure shows an error and stays at
     * PREPARE_CAR_READY.
     */
    fun requestCar() {
        showLoading.value = true
        viewModelScope.launch {
            val response = repository.requestCar()
            if (response.succeeded) {
                postNewValetState(ValetState.PREPARING_CAR)
                checkCarStatus()
            } else {
                showSnackBarInt.postValue(R.string.error_try_again_later)
                postNewValetState(ValetState.PREPARE_CAR_READY)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Success posts HANDED_OFF and polls again; failure only shows an error, leaving the step the
     * fragment already posted.
     */
    fun handOverCar() {
        showLoading.value = true
        viewModelScope.launch {
            val response = repository.handOverCar()
            if (response.succeeded) {
                postNewValetState(ValetState.HANDED_OFF)
                checkCarStatus()
            } else {
                showSnackBarInt.postValue(R.string.error_try_again_later)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Only failure is reported; success shows nothing, and no spinner is used.
     */
    fun requestAccessCode() {
        viewModelScope.launch {
            val response = repository.postAccessCode()
            if (!response.succeeded) {
                showSnackBarInt.postValue(R.string.error_try_again_later)
            }
        }
    }

    fun grantWifiAccessCode() {
        showLoading.value = true
        viewModelScope.launch {
            val response = repository.grantWifi()
            if (response.succeeded) {
                showSnackBar.postValue("Please check your notifications to share your wifi access")
            } else {
                showSnackBarInt.postValue(R.string.error_try_again_later)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Shows LOADING, then UNLOCKED or FAILED_TO_UNLOCK for three seconds, then LOCKED again; each
     * step republishes the available list.
     */
    fun openAvailableBeacon(beacon: RayBeacon) {
        viewModelScope.launch {
            updateAvailableBeaconState(BeaconState.BEACON_LOADING, beacon)
            val response = repository.postOpenBeacon(beacon)
            if (response.succeeded) {
                updateAvailableBeaconState(BeaconState.BEACON_UNLOCKED, beacon)
            } else {
                updateAvailableBeaconState(BeaconState.BEACON_FAILED_TO_UNLOCK, beacon)
            }
            delay(3000)
            updateAvailableBeaconState(BeaconState.BEACON_LOCKED, beacon)
        }
    }

    /**
     * Same cycle for a pinned door; the fragment raises the click counters before this runs.
     */
    fun openPinnedBeacon(beacon: RayBeacon) {
        viewModelScope.launch {
            updatePinnedBeaconState(BeaconState.BEACON_LOADING, beacon)
            val response = repository.postOpenBeacon(beacon)
            if (response.succeeded) {
                updatePinnedBeaconState(BeaconState.BEACON_UNLOCKED, beacon)
            } else {
                updatePinnedBeaconState(BeaconState.BEACON_FAILED_TO_UNLOCK, beacon)
            }
            delay(3000)
            updatePinnedBeaconState(BeaconState.BEACON_LOCKED, beacon)
        }
    }

    /**
     * setValue notifies active observers before returning, so the fragment's counter observer runs
     * inside the click handler.
     */
    fun incrementGlobalCounter() {
        _globalBeaconCounter.value = (_globalBeaconCounter.value ?: 0) + 1
    }

    /**
     * Works on a copy: it replaces the matching entry with a copy carrying the new state, then
     * always publishes the list. Entries are found with indexOf, so matching relies on RayBeacon
     * equality; if the door has dropped out of the list, the list is republished unchanged.
     */
    private fun updateAvailableBeaconState(newState: BeaconState, beacon: RayBeacon) {
        val availableBeacons = (_availableArrayBeacons.value ?: listOf()).toCollection(ArrayList())
        if (availableBeacons.indexOf(beacon) != -1) {
            availableBeacons[availableBeacons.indexOf(beacon)] = beacon.copy().apply {
                state = newState
            }
        }
        _availableArrayBeacons.value = availableBeacons
    }

    fun updatePinnedBeaconState(newState: BeaconState, beacon: RayBeacon) {
        val pinnedBeacons = (_pinnedBeacons.value ?: listOf()).toCollection(ArrayList())
        if (pinnedBeacons.indexOf(beacon) != -1) {
            pinnedBeacons[pinnedBeacons.indexOf(beacon)] = beacon.copy().apply {
                state = newState
            }
        }
        _pinnedBeacons.value = pinnedBeacons
        // Only DISABLED is stored, so disabled doors stay disabled after a reload; LOADING and the
        // result states are transient.
        if (newState == BeaconState.BEACON_DISABLED) {
            storePinnedBeacons(pinnedBeacons)
        }
    }

    /**
     * Permissions are checked first; sensors are checked, and SCAN can be set, only when every
     * required permission is granted.
     */
    fun checkReadyToScan(fragment: Fragment): Boolean {
        return if (checkIfControlCenterPermissionsGranted(fragment)) {
            val scanningEnabled = checkIfSensorsEnabled(fragment.requireActivity()) == true
            scanningEnabled
        } else false
    }

    /**
     * Sets the passed beacon to LOCKED and PINNED in place before appending it, then stores the
     * new pinned list. Removal from the available list uses minus, which drops the first equal
     * entry.
     */
    fun removeBeaconFromAvailableAddToPinned(beacon: RayBeacon) {
        _availableArrayBeacons.value = _availableArrayBeacons.value
            ?.minus(beacon)
            ?.toCollection(ArrayList())
        beacon.state = BeaconState.BEACON_LOCKED
        beacon.type = BeaconUserPin.PINNED
        val newPinnedList = _pinnedBeacons.value?.plus(beacon)?.toCollection(ArrayList())
        _pinnedBeacons.value = newPinnedList
        storePinnedBeacons(newPinnedList!!)
    }

    /**
     * Stores the whole list as one Gson JSON string, so each save overwrites the previous one.
     */
    fun storePinnedBeacons(pinned: ArrayList<RayBeacon>) {
        SharedPreferencesHelper.put(
            "pinned_doors_shared_prefs_key",
            Gson().toJson(pinned)
        )
    }

    /**
     * Drops the first equal entry and stores the shorter list.
     */
    fun removeBeaconFromPinned(beacon: RayBeacon) {
        val newList = _pinnedBeacons.value
            ?.minus(beacon)
            ?.toCollection(ArrayList())
        _pinnedBeacons.value = newList!!
        storePinnedBeacons(newList)
    }

    /**
     * Merges one scan batch. A non-empty scan resets the shared counter and re-enables pinned
     * doors that are LOCKED or DISABLED: seen doors get their clicks reset, and unseen ones are
     * re-enabled only while below 4 clicks. Doors that are LOADING or showing a result are
     * skipped. The available list is then rebuilt, keeping the existing object for doors already
     * shown so their state survives. Example: scan [A,B,C,D,E], pins [B] and available [A loading]
     * give available [A loading, C, D].
     */
    fun handleNewBeacons(scannedBeacons: ArrayList<RayBeacon>) {
        Log.d("beacon avail size: ", scannedBeacons.size.toString())
        val transitionBeacons = arrayListOf<RayBeacon>()
        val currentAvailableBeacons =
            (_availableArrayBeacons.value ?: arrayListOf<RayBeacon>()).toCollection(ArrayList())

        if (scannedBeacons.isNotEmpty()) {
            // This zero also reaches the fragment, which stores it.
            _globalBeaconCounter.value = 0
            // Iterates the list captured here; each update publishes a new copy, so the list being
            // walked is never modified.
            _pinnedBeacons.value?.let { pinnedList ->
                for (pinnedBeacon in pinnedList) {
                    if (pinnedBeacon.state == BeaconState.BEACON_LOCKED
                        || pinnedBeacon.state == BeaconState.BEACON_DISABLED
                    ) {
                        if (scannedBeacons.contains(pinnedBeacon)) {
                            pinnedBeacon.resetClicksCount()
                            updatePinnedBeaconState(BeaconState.BEACON_LOCKED, pinnedBeacon)
                        } else if (pinnedBeacon.clickCount < 4) {
                            updatePinnedBeaconState(BeaconState.BEACON_LOCKED, pinnedBeacon)
                        }
                        // Stores after every handled pin, reading the newest published list.
                        storePinnedBeacons(_pinnedBeacons.value!!)
                    }
                }
            }
        }
        val pinnedList = _pinnedBeacons.value
        val scanBeaconSize = scannedBeacons.size
        // At most three unpinned beacons are shown as available
        scannedBeacons
            .filterNot { pinnedList?.contains(it) == true }
            .take(3)
            .let {
                val beaconsForTransitionToUI = it
                val numBeacons = beaconsForTransitionToUI.size
                if (beaconsForTransitionToUI.isNotEmpty()) {
                    for (beacon in beaconsForTransitionToUI) {
                        if (currentAvailableBeacons.contains(beacon)) {
                            val index = currentAvailableBeacons.indexOf(beacon)
                            if (index != -1) {
                                transitionBeacons.add(currentAvailableBeacons[index])
                            } else {
                                transitionBeacons.add(beacon)
                            }
                        } else {
                            transitionBeacons.add(beacon)
                        }
                    }
                }
                _availableArrayBeacons.value = transitionBeacons
                if (numBeacons == 0) {
                    // Example: three scanned beacons that are all pinned give true; an empty scan
                    // gives false.
                    _noAvailableBeaconsText.value = scanBeaconSize != 0
                }
            }
    }

    /**
     * Always empties the available list. true also empties the pinned list in memory only, leaving
     * storage for the next reload; false reloads pins and the counter from storage.
     */
    fun resetBeaconsUI(isClearUI: Boolean = false) {
        _availableArrayBeacons.value = arrayListOf()
        if (isClearUI) {
            _pinnedBeacons.value = arrayListOf()
        } else {
            setStoredBeaconData()
        }
    }

    /**
     * Restores the pinned list written by storePinnedBeacons and the counter written by the
     * fragment's observer; a null or empty parse gives an empty pinned list.
     */
    private fun setStoredBeaconData() {
        val globalCounter = SharedPreferencesHelper.getInt("global_counter_shared_prefs_key")
        val storedPinnedBeacons =
            SharedPreferencesHelper.getListJsonStr("pinned_doors_shared_prefs_key")
        val listType = object : TypeToken<ArrayList<RayBeacon>>() {}.type
        val pinnedBeaconsList = Gson().fromJson<ArrayList<RayBeacon>>(storedPinnedBeacons, listType)
        if (!pinnedBeaconsList.isNullOrEmpty()) {
            _pinnedBeacons.value = pinnedBeaconsList
        } else {
            _pinnedBeacons.value = arrayListOf()
        }
        // Set after the pins, so a stored count of 4 can disable the just-loaded doors through the
        // fragment's observer.
        _globalBeaconCounter.value = globalCounter
    }
}
