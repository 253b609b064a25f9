package mobi.ixtevan.rayui.calendar.model

import java.io.Serializable
import java.time.LocalDate

/** One cell of a month grid: its date and whether it belongs to the month shown. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    /** Day of the month, 1 to 31. */
    val day: Int
        get() = date.dayOfMonth
}
