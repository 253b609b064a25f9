/*
 * Drives the locker flow for the UI by calling the repository and turning each result into a
 * LockerState, published through LiveData. getLockers and assignLocker fill existingLocker.
 * lockLocker, unlocklocker and release take the locker id from that cached value, so one of the
 * first two must have succeeded before them. When a lock, unlock or release request fails,
 * getLockers runs to rebuild the state from the server. scheduledGetLockers delays a refresh on a
 * background thread, and onDestroy shuts that thread down.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.control_center.api.ExistingLockerResponse
import mobi.ixtevan.raylibrary.features.control_center.data.LockerAcessRepository

class LockerAccessViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: LockerAcessRepository
) : BaseViewModel() {

    /**
     * Holds the locker from the latest successful fetch or assignment, and later calls read its id
     * from here.
     */
    private val _existingLocker = MutableLiveData<ExistingLockerResponse>()
    val existingLocker: LiveData<ExistingLockerResponse> = _existingLocker

    private val _lockerState = MutableLiveData<LockerState>()
    val lockerState: LiveData<LockerState> = _lockerState

    /**
     * Runs delayed refreshes from scheduledGetLockers one at a time, off the main thread.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    fun getLockers() {
        viewModelScope.launch {
            val result = repository.getLocker()
            if (result.succeeded) {
                (result as Result.Success<ExistingLockerResponse>).let {
                    _existingLocker.postValue(it.data)

                    // A fetched locker with unlocked equal to 1 goes to RELEASE_LOCKER. Any other
                    // value, such as 0, asks the user to unlock it.
                    if(it.data.unlocked == 1) {
                        _lockerState.postValue(LockerState.RELEASE_LOCKER)
                    } else {
                        _lockerState.postValue(LockerState.UNLOCK_LOCKER)
                    }
                }
            } else {
                // A failed fetch is handled as having no locker, so the UI goes back to scanning.
                _lockerState.postValue(LockerState.READY_TO_SCAN)
            }
        }
    }

    fun assignLocker() {
        // Posted before the request starts, so the UI shows scanning while the call is in
        // progress.
        _lockerState.postValue(LockerState.SCANNING)
        viewModelScope.launch {
            val result = repository.assignLocker()
            if (result.succeeded) {
                (result as Result.Success<ExistingLockerResponse>).let {
                    _existingLocker.postValue(it.data)

                    // Uses the same unlocked check as getLockers, but a value of 1 right after
                    // assignment maps to LOCKER_ASSIGNED rather than RELEASE_LOCKER.
                    if(it.data.unlocked == 1) {
                        _lockerState.postValue(LockerState.LOCKER_ASSIGNED)
                    } else {
                        _lockerState.postValue(LockerState.UNLOCK_LOCKER)
                    }
                }
            } else {
                _lockerState.postValue(LockerState.LOCKER_UNAVAILABLE)
            }
        }
    }

    fun lockLocker() {
        showLoading.postValue(true)
        viewModelScope.launch {
            // With no cached locker, the coroutine ends without posting any new state.
            val locker = _existingLocker.value ?: return@launch

            val result = repository.lockLocker(locker.id)
            if(result.succeeded) {
                showLoading.postValue(false)
                (result as Result.Success<SuccessResponse>).let {
                    // A request that succeeds but reports success as false leaves the user on the
                    // assigned step so they can try locking again.
                    if(it.data.success) {
                        _lockerState.postValue(LockerState.LOCKER_LOCK_IDLE_TIME)
                    } else {
                        _lockerState.postValue(LockerState.LOCKER_ASSIGNED)
                    }
                }

            } else {
                // When the request fails, the locker is fetched again so the state matches what
                // the server now reports.
                getLockers()
            }
        }
    }

    fun unlocklocker() {
        showLoading.postValue(true)
        viewModelScope.launch {
            val locker = _existingLocker.value ?: return@launch
            val result = repository.unlockLocker(locker.id)
            if(result.succeeded) {
                showLoading.postValue(false)
                (result as Result.Success<SuccessResponse>).let {
                    if(it.data.success) {
                        _lockerState.postValue(LockerState.LOCKER_UNLOCK_IDLE_TIME)
                    } else {
                        _lockerState.postValue(LockerState.UNLOCK_LOCKER)
                    }
                }
            } else {
                getLockers()
            }
        }
    }

    fun release() {
        showLoading.postValue(true)
        // The null check runs before launching, so with no cached locker no request is made.
        _existingLocker.value?.let {
            viewModelScope.launch {
                val result = repository.releaseLocker(it.id)
                if(result.succeeded) {
                    showLoading.postValue(false)
                    _lockerState.postValue(LockerState.LOCKER_RELEASED)
                } else {
                    getLockers()
                }
            }
        }
    }

    /**
     * The delay is in seconds. For example, 5 runs getLockers five seconds later on the executor
     * thread.
     */
    fun scheduledGetLockers(delay: Long) {
        executor.schedule(object : Runnable {
            override fun run() {
                getLockers()
            }
        }, delay, TimeUnit.SECONDS)
    }

    fun onDestroy() {
        // After this, the executor rejects any further scheduledGetLockers calls.
        executor.shutdown()
    }

}
