/*
 * Wraps a callback that receives the selected start and end dates, the two range flags and the
 * three day lists.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import java.time.LocalDate
import java.util.Date
import mobi.ixtevan.raylibrary.features.coworking.model.Availability

open class OnSelectionDoneListener(val doneListener: (Pair<Date?, Date?>, Boolean?, Boolean?, List<Availability>?, List<LocalDate>?, List<LocalDate>?) -> Unit) {
    /**
     * Default arguments let callers pass only the dates; every omitted value reaches doneListener
     * as null, unchanged.
     */
    fun onDoneListener(
        dates: Pair<Date?, Date?>,
        hasRange: Boolean? = null,
        rangeConfirmed: Boolean? = null,
        selectedRangeWithConstraints: List<Availability>? = null,
        selectedRangeWithoutConstraints: List<LocalDate>? = null,
        selectedDateRangeUI: List<LocalDate>? = null
    ) {
        doneListener.invoke(
            dates,
            hasRange,
            rangeConfirmed,
            selectedRangeWithConstraints,
            selectedRangeWithoutConstraints,
            selectedDateRangeUI
        )
    }
}
