/*
 * Holds the state of a date-range picker and turns each day tap into a start day, an end day and
 * lists of covered days, checking their count against newMinDays and newMaxDays. validateRange is
 * the entry point: the first tap sets the start, and a later tap sets the end and fills a list,
 * either from newAvailability by index or day by day. A count outside the limits posts a snackbar
 * message and clears everything through resetCalendar. Results reach the view through LiveData
 * events sent with postValue, and loadCalendar tells the view which setup to draw.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarMode
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarSetup
import mobi.ixtevan.rayui.calendar.model.CalendarDay
import mobi.ixtevan.rayui.calendar.model.DayOwner

class CalendarViewModel @Inject constructor(@ApplicationContext val context: Context) : BaseViewModel() {
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    var startDay: CalendarDay? = null
    var endDay: CalendarDay? = null
    /**
     * Filled by updateDateRange with only the available entries of newAvailability between the two
     * tapped indexes; its size is the one checked against the limits when availability is known.
     */
    var selectedDateRangeBasedOnAvailability: MutableList<Availability> = mutableListOf()
    /**
     * Every date from start to end inclusive, filled by updateCalendarDayRange and used for the
     * limit check when newAvailability is null.
     */
    var selectedDateRangeWithoutConstraints: MutableList<LocalDate> = mutableListOf()
    var selectedDateRangeUI: MutableList<LocalDate> = mutableListOf()
    var confirmedDateRangeUI: MutableList<LocalDate> = mutableListOf()
    var minDay: Int? = null
    var maxDay: Int? = null
    var mode: CalendarMode = CalendarMode.SIMPLE
    var today: LocalDate? = LocalDate.now()
    /**
     * Index of the first tapped day, used as the lower bound into newAvailability when the second
     * tap arrives.
     */
    var startIndex: Int? = null
    var newAvailability: List<Availability>? = null
    var hasRange = false
    var rangeConfirmed = false
    private val _resetCalendar = MutableLiveData<Int>()
    val resetCalendar: LiveData<Int> = _resetCalendar
    private val _showSnackbar = MutableLiveData<String?>()
    val showSnackbarLiveData: LiveData<String?> = _showSnackbar
    private val _saveSelectionButton = MutableLiveData<Boolean>()
    val saveSelectionButton: LiveData<Boolean> = _saveSelectionButton
    private val _reloadCalendar = MutableLiveData<Boolean>()
    val reloadCalendar: LiveData<Boolean> = _reloadCalendar
    
    var newMinDays: Int? = 1
    var newMaxDays: Int? = 1
    var showSnackbar = false

    fun updateDateRange(startIndex: Int?, endIndex: Int) {
        // Both bounds are inclusive and index straight into newAvailability, so they must be
        // positions in that list; contains keeps an entry from being added twice.
        for (i in startIndex!!..endIndex) {
            if (newAvailability?.get(i)?.isAvailable!!) {
                if (!selectedDateRangeBasedOnAvailability.contains(newAvailability!![i])) {
                    selectedDateRangeBasedOnAvailability.add(newAvailability!![i])
                }
            }
        }
    }

    fun updateCalendarDayRange(
        startDay: CalendarDay,
        endDay: CalendarDay,
    ) {
        var currentDate = startDay.date
        // Inclusive loop: start on the 10th and end on the 12th adds the 10th (skipped if already
        // present), the 11th and the 12th, giving three dates.
        while (currentDate.isBefore(endDay.date) || currentDate.isEqual(endDay.date)) {
            if (!selectedDateRangeWithoutConstraints.contains(currentDate)) {
                selectedDateRangeWithoutConstraints.add(currentDate)
            }
            currentDate = currentDate.plusDays(1)
        }
    }

    /**
     * Clears the selection and both range flags, then tells observers to reset, redraw and hide
     * the save button.
     */
    fun resetCalendar() {
        startDate = null
        endDate = null
        startDay = null
        endDay = null
        selectedDateRangeUI.clear()
        confirmedDateRangeUI.clear()
        selectedDateRangeBasedOnAvailability.clear()
        selectedDateRangeWithoutConstraints.clear()
        hasRange = false
        rangeConfirmed = false
        _resetCalendar.postValue(1)
        _reloadCalendar.postValue(true)
        _saveSelectionButton.postValue(false)
    }

    fun validateRange(day: CalendarDay, index: Int) {
        if (day.owner != DayOwner.THIS_MONTH || day.date.isBefore(today)) {
            return  // Skip dates from next/previous months or the past
        }

        val currentDate = day.date

        // With no start set, any lists left from an earlier range are cleared before this tap is
        // handled as a first selection.
        if (startDate == null) {
            if (hasRange) {
                resetCalendar()
            }

            selectedDateRangeUI.clear()
            selectedDateRangeBasedOnAvailability.clear()
            selectedDateRangeWithoutConstraints.clear()
            hasRange = false
        }

        // When one day is enough, the first tap is already a complete selection, so the end equals
        // the start and saving is enabled at once.
        if (startDate == null && newMinDays == 1) {
            // First selection: if min days is 1, select only one day
            startDate = currentDate
            endDate = currentDate
            startDay = day
            endDay = day
            startIndex = index
            selectedDateRangeUI.clear()
            selectedDateRangeWithoutConstraints.add(currentDate)

            _saveSelectionButton.postValue(true)
            _reloadCalendar.postValue(true)
        } else if (startDate == null && newMinDays!! > 1) {
            // First selection: if min days is more than 1, select only the first day and reset other values
            startDate = currentDate
            startDay = day
            endDate = null
            endDay = null
            startIndex = index
            selectedDateRangeUI.clear()
            selectedDateRangeWithoutConstraints.add(currentDate)
            _reloadCalendar.postValue(true)
        } else if (startDate != null) {
            // A later date becomes the end when the end is still open, or when a one-day selection
            // exists and minDay or maxDay is set; with both of those null, such a tap starts a
            // fresh selection instead.
            if (currentDate > startDate!! && (endDate != startDate || (!hasRange && (minDay != null || maxDay != null)))) {
                // Second selection: if valid
                if (endDate == null || endDate == startDate) {
                    endDate = currentDate
                    endDay = day
                    if (newAvailability != null) {
                        updateDateRange(startIndex, index)

                        // Unavailable days in the span are not counted: with a minimum of 2,
                        // tapping index 3 and then index 4, where index 4 is unavailable, gives a
                        // size of 1 and the minimum message.
                        if (newMinDays!! > selectedDateRangeBasedOnAvailability.size || selectedDateRangeBasedOnAvailability.size > newMaxDays!!) {
                            val message = if (selectedDateRangeBasedOnAvailability.size > newMaxDays!!) {
                                context.getString(R.string.coworking__calendar_invalid_selection_maximum_days) + " " + newMaxDays
                            } else {
                                context.getString(R.string.coworking__calendar_invalid_selection_minimum_days) + " " + newMinDays
                            }
                            _showSnackbar.postValue(message)
                            resetCalendar()
                        }
                    } else {
                        updateCalendarDayRange(startDay!!, endDay!!)
                        // With a minimum of 2 and a maximum of 5, tapping the 10th and then the
                        // 16th gives seven dates, so the maximum message is posted and the
                        // selection is reset.
                        if (newMinDays!! > selectedDateRangeWithoutConstraints.size || selectedDateRangeWithoutConstraints.size > newMaxDays!!) {
                            val message = if (selectedDateRangeWithoutConstraints.size > newMaxDays!!) {
                                context.getString(R.string.coworking__calendar_invalid_selection_maximum_days) + " " + newMaxDays
                            } else {
                                context.getString(R.string.coworking__calendar_invalid_selection_minimum_days) + " " + newMinDays
                            }
                            _showSnackbar.postValue(message)
                            resetCalendar()
                        }
                    }
                    _reloadCalendar.postValue(true)
                } else {
                    // After the reset startDate is null, so the recursive call handles this tap as
                    // a new first selection and recurses only one level.
                    resetCalendar()
                    validateRange(day, index)
                }
            } else {
                // A tap on or before the start also restarts the selection from the tapped day.
                resetCalendar()
                validateRange(day, index)
            }
        }
    }

    fun loadCalendar(index: Int): CalendarSetup {
        return when {
            // The index must lie within newAvailability; with 30 entries, index 30 matches no
            // constrained case and falls to the else branch, SELECTION_WITHOUT_CONSTRAINTS.
            hasRange && newAvailability != null && index < newAvailability!!.size -> CalendarSetup.PREVIOUS_SELECTION_WITH_CONSTRAINTS
            hasRange && newAvailability == null -> CalendarSetup.PREVIOUS_SELECTION_WITHOUT_CONSTRAINTS
            !hasRange && newAvailability != null && index < newAvailability!!.size -> CalendarSetup.SELECTION_WITH_CONSTRAINTS
            !hasRange && newAvailability == null -> CalendarSetup.SELECTION_WITHOUT_CONSTRAINTS
            else -> CalendarSetup.SELECTION_WITHOUT_CONSTRAINTS
        }
    }

    fun cancelShowSnackBar() {
        // Posting null lets the observer treat the last message as consumed.
        _showSnackbar.postValue(null)
    }
}
