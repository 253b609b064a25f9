/*
 * Holds one day cell: the bound day, its offset from today and the cell's binding. A tap validates
 * that day in the view model, then refreshes the fragment's summary.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import android.view.View
import mobi.ixtevan.raylibrary.databinding.CalendarDayBinding
import mobi.ixtevan.rayui.calendar.model.CalendarDay
import mobi.ixtevan.rayui.calendar.ui.ViewContainer

class DayViewContainer(
    fragment: CalendarFragment,
    view: View
) : ViewContainer(view) {
    lateinit var day: CalendarDay
    var index = 0

    val binding = CalendarDayBinding.bind(view)

    init {
        // day is lateinit, so a tap before the first bind would throw.
        view.setOnClickListener {
            fragment.viewModel.validateRange(day, index)
            fragment.bindSummaryViews()
        }
    }
}
