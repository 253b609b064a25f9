/*
 * Helpers that turn millisecond spans into day counts and convert a date in a location's timezone
 * to a UTC API string.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil

import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * Rounds absolute days up. For example, 90,000,000 ms is 25 h, and 25/24 ≈ 1.04 becomes 2; a
 * negative span gives the same result.
 */
val Long.dayDifferenceAbsCeil: Int
    get() {
        return ceil(abs(this / 3600.0 / 1000.0) / 24.0).toInt()
    }

/**
 * Keeps the sign and the fraction, so -43,200,000 ms gives -0.5.
 */
val Long.dayDifferenceDecimal: Double
    get() {
        return (this / 3600.0 / 1000.0) / 24.0
    }

const val DISPLAY_DATE_FORMAT_COWORKING = "yyyy-MM-dd"
const val API_DATE_FORMAT_OP_WINDOW = "HH:mm:ss"

fun convertLocationTimezoneToUTC(date: Date?, timeZone: String): String? {
    date ?: return null
    val cal = Calendar.getInstance()

    cal.time = date
    // Only seconds are zeroed before the conversion; milliseconds are kept.
    cal.set(Calendar.SECOND, 0)

    return StringDateConverter.dateToAPIFormat(
        StringDateConverter.dateObjFromDateWithTimezones(cal.time, timeZone, "UTC")
    )
}
