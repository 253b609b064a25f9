/*
 * Holds one coworking booking for a details screen and works out whether it can be cancelled. A
 * booking arrives either directly through setMyBooking or through getBookingById. getBookingById
 * loads it, rewrites its start and end times from UTC into the resource location's zone, then
 * calls setMyBooking. setMyBooking stores the booking and picks viewMode from canCancel.
 * cancelBooking sends the stored booking to CoworkingRepository and sets viewMode to CANCELLED on
 * success.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter.API_DATE_FORMAT

class BookingDetailsViewModel @Inject constructor(
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel() {

    private val _viewMode = MutableLiveData(ViewMode.NORMAL)
    val viewMode: LiveData<ViewMode> = _viewMode

    private val _booking = MutableLiveData<MyBooking>()
    val booking: LiveData<MyBooking> = _booking

    // Zone the booking's times are written in: the API's UTC for a booking passed in, the
    // resource's zone once getBookingById has converted them.
    private var bookingTimesZone = "UTC"

    /**
     * A null anywhere along the booking, resource or pricing-scheme chain yields false.
     */
    fun isFree(): Boolean = _booking.value?.resource?.pricingScheme?.isFree() ?: false

    fun hasSubResource(): Boolean = _booking.value?.subResource != null

    fun isDailyBooking(): Boolean = _booking.value?.resource?.bookingPolicy?.bookingType == BookingType.DAILY

    /**
     * Checking if the booking is owned by the logged in user or the user was invited
     */
    fun isInvited(): Boolean {
        _booking.value?.let { booking ->
            return booking.userId != S.prefs.userProfile.id
        }
        // With no booking loaded, the user counts as invited, which keeps canCancel false.
        return true
    }

    fun canCancel() = isActiveBooking() && !isInvited()

    /**
     * A booking is active when it is not cancelled and ends after now, with both times in the
     * resource's zone. No booking, or a resource without a location timezone, counts as inactive.
     */
    private fun isActiveBooking(): Boolean {
        _booking.value?.let { booking ->
            if (booking.isCancelled) return false
            booking.resource.category?.location?.timezone?.let { resourceTimeZone ->
                val bookingTimeInResourceTimeZone = StringDateConverter.dateObjFromStrWithTimezones(booking.endTime, API_DATE_FORMAT, bookingTimesZone, resourceTimeZone)
                // The device clock is converted from the device's own zone, so both sides of the
                // comparison share the resource's zone.
                val currentTimeInResourceTimeZone = StringDateConverter.dateObjFromDateWithTimezones(Calendar.getInstance().time,Calendar.getInstance().timeZone.id, resourceTimeZone)
                return currentTimeInResourceTimeZone < bookingTimeInResourceTimeZone
            }
        }
        return false
    }

    fun cancelBooking() {
        showLoadingOverlay.value = true

        viewModelScope.launch {
            // This is null when no booking is loaded, which falls to the empty branch: viewMode
            // stays, no toast shows, and the overlay still clears.
            val result = _booking.value?.let {
                coworkingRepository.cancelBooking(it)
            }

            when (result) {
                is Result.Success -> {
                    _viewMode.postValue(ViewMode.CANCELLED)
                }
                is Result.Error -> {
                    showToastInt.value = R.string.an_error_has_occurred
                }
                else -> {}
            }

            showLoadingOverlay.postValue(false)
        }
    }

    fun getBookingById(bookingId: Int) {
        showLoadingOverlay.value = true

        viewModelScope.launch {
            when (val result = coworkingRepository.getBooking(bookingId)) {
                is Result.Success -> {
                    result.data?.apply {
                        // Example: 10:00 UTC at a resource two hours ahead of UTC is written back
                        // as 12:00 in API_DATE_FORMAT.
                        startTime = StringDateConverter.getDateFromMillis(
                            StringDateConverter.dateObjFromStrWithTimezones(startTime, API_DATE_FORMAT, "UTC", resource.category?.location?.timezone?: "UTC").time, API_DATE_FORMAT
                        )
                        endTime = StringDateConverter.getDateFromMillis(
                            StringDateConverter.dateObjFromStrWithTimezones(endTime, API_DATE_FORMAT, "UTC", resource.category?.location?.timezone?: "UTC").time, API_DATE_FORMAT
                        )
                        // This must be set before setMyBooking, whose canCancel check reads
                        // endTime in this zone.
                        bookingTimesZone = resource.category?.location?.timezone ?: "UTC"
                        setMyBooking(this)
                    }
                }
                else -> {
                    // All non-success results land here; anything other than Result.Error posts a
                    // null message.
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun setMyBooking(myBooking: MyBooking) {
        _booking.value = myBooking
        // NORMAL covers invited users, ended or cancelled bookings, and resources without a
        // location timezone.
        if (canCancel()) {
            _viewMode.value = ViewMode.CANCEL
        } else {
            _viewMode.value = ViewMode.NORMAL
        }
    }
}
