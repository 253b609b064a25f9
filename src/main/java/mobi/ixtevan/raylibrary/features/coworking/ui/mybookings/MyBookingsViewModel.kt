package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.MyBookingsResponse
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * Pages through the user's coworking bookings for one tab of My Bookings: tab 1 is past bookings
 * (latest first), any other tab upcoming ones (soonest first).
 *
 * Each fetched page is posted with whether more pages follow; the list shows it under date
 * headers built by groupByDate.
 */
@HiltViewModel
class MyBookingsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel() {

    private var pageNumber = 1
    private var hasMore = true
    private var isLoading = false

    private val _myBookings = MutableLiveData<Pair<MyBookingsResponse, Boolean>?>()
    val myBookings: LiveData<Pair<MyBookingsResponse, Boolean>?> = _myBookings

    /**
     * Starts again from the first page; the next getMyBookings replaces the list.
     */
    fun reset() {
        pageNumber = 1
        hasMore = true
        isLoading = false
        _myBookings.value = null
    }

    /**
     * Loads the next page for the tab. Does nothing while a page is loading or after the last page.
     */
    fun getMyBookings(tabIndex: Int) {
        if (isLoading || !hasMore) return
        isLoading = true
        val isPast = tabIndex == 1
        // The first page shows the screen's loader; later pages show the list's own loader row.
        if (pageNumber == 1) showLoadingOverlay.value = true

        viewModelScope.launch {
            val requestedPage = pageNumber
            when (val result = coworkingRepository.fetchMyBookings(requestedPage, !isPast, isPast)) {
                is Result.Success -> {
                    val response = result.data
                    if (response != null) {
                        hasMore = response.hasMore
                        pageNumber = requestedPage + 1
                        _myBookings.value = Pair(response, response.hasMore)
                        if (requestedPage == 1) showNoData.value = response.items.isEmpty()
                    }
                }
                is Result.Error -> {
                    hasMore = false
                    if (requestedPage == 1) showNoData.value = true
                    showToast.value = result.message ?: context.getString(R.string.an_error_has_occurred)
                }
                else -> {}
            }
            isLoading = false
            showLoadingOverlay.value = false
        }
    }

    /**
     * Puts a date header before the first booking of each day, in the booking resource's timezone.
     * With the rows already shown (currentList), a page whose first day is the last day shown
     * continues under that header instead of repeating it. Past bookings show the month and day,
     * upcoming ones the full date.
     */
    fun groupByDate(
        bookings: List<MyBooking>,
        currentList: List<Any>? = null,
        isPast: Boolean = false
    ): List<Any> {
        val format = if (isPast) StringDateConverter.DISPLAY_MONTH_DAY_FORMAT else StringDateConverter.DISPLAY_DATE_FORMAT
        var lastHeader = currentList?.lastOrNull { it is String } as String?
        val grouped = mutableListOf<Any>()
        bookings.forEach { booking ->
            val header = bookingDate(booking, format)
            if (header != lastHeader) {
                grouped.add(header)
                lastHeader = header
            }
            grouped.add(booking)
        }
        return grouped
    }

    private fun bookingDate(booking: MyBooking, format: String): String {
        val timezone = booking.resource.category?.location?.timezone ?: "UTC"
        val start = StringDateConverter.dateObjFromStrWithTimezones(
            booking.startTime,
            StringDateConverter.API_DATE_FORMAT,
            "UTC",
            timezone
        )
        return if (start != null) StringDateConverter.dateToFormatWithUSLocalFormat(start, format)
        else booking.startTime.substringBefore(" ")
    }
}
