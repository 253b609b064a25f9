package mobi.ixtevan.rayui.calendar.utils

import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * The calendar day of this date in the device's time zone. Read through Calendar fields, so it
 * also works for java.sql.Date, whose toInstant() throws.
 */
fun Date.convertToLocalDate(): LocalDate {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return LocalDate.of(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}
