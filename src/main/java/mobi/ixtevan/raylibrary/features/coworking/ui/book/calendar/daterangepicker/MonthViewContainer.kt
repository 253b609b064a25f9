/*
 * Holds a month header view and the TextView that CalendarFragmentHandleAvailableDaysClosure2
 * fills with the month title.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import android.view.View
import android.widget.TextView
import mobi.ixtevan.raylibrary.databinding.CalendarHeaderBinding
import mobi.ixtevan.rayui.calendar.ui.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = CalendarHeaderBinding.bind(view).exFourHeaderText
}
