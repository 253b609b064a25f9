/*
 * Receives the calendar's selection and copies it back. The dates go into the view model, and the
 * range state goes into the BookFragment fields from which the next CalendarFragment is built.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import java.time.LocalDate
import java.util.Date
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.coworking.model.Availability

internal class BookFragmentSetupRecyclerAndObserversClosure6x1(private val fragment: BookFragment) :
    (Pair<Date?, Date?>, Boolean?, Boolean?, List<Availability>?, List<LocalDate>?, List<LocalDate>?) -> Unit {

    override fun invoke(
        dateRange: Pair<Date?, Date?>,
        hasRange: Boolean?,
        isRangeConfirmed: Boolean?,
        availabilityDateRange: List<Availability>?,
        selectedDateRangeWithoutConstraints: List<LocalDate>?,
        selectedDateRangeBasedOnConstraints: List<LocalDate>?
    ) {
        // If either end is missing, both dates are cleared and the prompt text is restored, so a
        // half-chosen range never reaches the model.
        if (dateRange.first == null || dateRange.second == null) {
            fragment.viewModel.setDate(null)
            fragment.viewModel.setDateEnd(null)
            fragment._binding.selectDateText.setText(R.string.select_date)
        }else{
            // A full range sets the first date as the start and the second as the end.
            fragment.viewModel.setDate(dateRange.first as java.sql.Date)
            fragment.viewModel.setDateEnd(dateRange.second as java.sql.Date)
        }
        // A null argument leaves its field unchanged. Each non-null list is copied into a new
        // mutable list, so the fragment owns its own copy.
        hasRange?.let {
            fragment.hasRange = it
        }
        isRangeConfirmed?.let {
            fragment.rangeConfirmed = it
        }
        availabilityDateRange?.let {
            fragment.selectedDateRangeBasedOnAvailability = it.toMutableList()
        }
        selectedDateRangeWithoutConstraints?.let {
            fragment.selectedDateRangeWithoutConstraints = it.toMutableList()
        }
        selectedDateRangeBasedOnConstraints?.let {
            fragment.selectedDateRangeUI = it.toMutableList()
        }
    }
}
