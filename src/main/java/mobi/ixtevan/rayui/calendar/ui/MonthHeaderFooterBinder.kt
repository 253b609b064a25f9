package mobi.ixtevan.rayui.calendar.ui

import android.view.View
import mobi.ixtevan.rayui.calendar.model.CalendarMonth

/** Creates the container of a month header once, then binds it to each month it shows. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
