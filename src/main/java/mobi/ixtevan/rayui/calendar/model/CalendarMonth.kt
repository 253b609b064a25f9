package mobi.ixtevan.rayui.calendar.model

import java.io.Serializable
import java.time.YearMonth

/** A month as the calendar shows it: its weeks, each with seven days. */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>
) : Serializable {
    val year: Int
        get() = yearMonth.year

    /** Month of the year, 1 to 12. */
    val month: Int
        get() = yearMonth.monthValue
}
