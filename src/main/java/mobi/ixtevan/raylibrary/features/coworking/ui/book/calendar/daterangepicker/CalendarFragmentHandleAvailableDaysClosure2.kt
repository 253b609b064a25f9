/*
 * Titles each month header of the calendar with the month name and year, creating one
 * MonthViewContainer per header view.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import android.view.View
import mobi.ixtevan.rayui.calendar.model.CalendarMonth
import mobi.ixtevan.rayui.calendar.ui.MonthHeaderFooterBinder
import java.util.Locale

class CalendarFragmentHandleAvailableDaysClosure2 internal constructor() :
    MonthHeaderFooterBinder<MonthViewContainer> {
    override fun create(view: View) = MonthViewContainer(view)

    override fun bind(container: MonthViewContainer, month: CalendarMonth) {
        // Uses the enum name, not a localized one: MARCH becomes march and then March, so the
        // title reads March followed by the year.
        val monthName =
            month.yearMonth.month.name.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }
        val monthTitle = "$monthName ${month.year}"
        container.textView.text = monthTitle
    }
}
