package mobi.ixtevan.raylibrary.features.coworking.utils

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler

/**
 * Function forms of the Long.dayDifferenceAbsCeil and Long.dayDifferenceDecimal properties (in
 * CoworkingUtils.kt), for callers that pass the difference in milliseconds as an argument.
 */
fun getDayDifferenceAbsCeil(differenceMillis: Long): Int = differenceMillis.dayDifferenceAbsCeil

fun getDayDifferenceDecimal(differenceMillis: Long): Double = differenceMillis.dayDifferenceDecimal

/**
 * The seven days of the week starting with the first day of the week of the app language in the
 * device's region (Monday for most regions, Sunday for the US, Saturday for many Arabic ones).
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val region = Resources.getSystem().configuration.locales[0].country
    val locale = Locale(LanguageHandler.getCurrentLanguage(), region)
    val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
    return Array(7) { firstDayOfWeek.plus(it.toLong()) }
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Receiver form of convertLocationTimezoneToUTC (in CoworkingUtils.kt): this date, read in the
 * location's timezone, as an API-format UTC string; null for a null date.
 */
fun Date?.convertLocationTimezoneToUTC(timeZone: String): String? = convertLocationTimezoneToUTC(this, timeZone)
