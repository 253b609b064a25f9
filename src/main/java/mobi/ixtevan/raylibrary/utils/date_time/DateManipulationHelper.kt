/*
 * Converts timestamps and API date strings between time zones and into display text. Epoch-second
 * values become localized date-and-time text. API-formatted strings are parsed in a source zone
 * and re-rendered in the active domain's zone. A Date's wall-clock reading can also be
 * reinterpreted as if it belonged to another zone.
 */
package mobi.ixtevan.raylibrary.utils.date_time

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter.API_DATE_FORMAT
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler

object DateManipulationHelper {

    fun strDateInSystemDefaultDateTimePattern(epoch: Long): String {

        // The epoch is in seconds, so it is scaled to milliseconds: 1 becomes 1000 ms.
        val date = Date(epoch * 1000)
        val formatDate = DateFormat.getLongDateFormat(App.mContext)
        val formatTime = DateFormat.getTimeFormat(App.mContext)
        // Joins the long date, the localized "at" string in lowercase, and the short time, each
        // separated by a space.
        return "${formatDate.format(date)} ${App.mContext.getString(R.string.at).lowercase()} ${formatTime.format(date)}"
    }

    fun strDateFromUtcToDomainTimezone(date: String?, newFormat: String): String {
        return strDateFromTimezoneToDomainTimezone(date, "UTC", newFormat)
    }

    /**
     * The returned millis count from the epoch, so the UTC zone on the Calendar does not change
     * the number.
     */
    fun currentTimeUtcAsLong(): Long {
        val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return c.timeInMillis
    }

    /**
     * Parses in srcTimezone and formats in the active domain's zone, or UTC when the domain has
     * none. Null, empty or unparsable input yields "".
     */
    fun strDateFromTimezoneToDomainTimezone(date: String?, srcTimezone: String, newFormat: String): String {
        //return an empty string if date is empty
        if (date.isNullOrEmpty())
            return ""
        val simpleDateFormat = SimpleDateFormat(API_DATE_FORMAT, LanguageHandler.getCurrentLocale())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(srcTimezone)
        return try {
            val value = simpleDateFormat.parse(date)
            //formates the date
            val dateFormatter = SimpleDateFormat(newFormat, LanguageHandler.getCurrentLocale())
            dateFormatter.timeZone = TimeZone.getTimeZone(DomainManager.getActiveDomain().timezone ?: "UTC")
            dateFormatter.format(value)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Renders date as text in the device default zone, then parses that text in destTimeZoneStr.
     * The same clock reading, such as 10:00, is read as 10:00 in the destination zone. A null date
     * or a formatting error returns 0.
     */
    fun millisFromCurrentTimezoneToSpecificTimezone(date: Date? = null, destTimeZoneStr: String): Long {
        var currentDateAsString: String
        var millis: Long = 0L
        //return 0 if date is null
        if (date == null)
            return millis
        //format the date as a string
        val sdf = SimpleDateFormat(API_DATE_FORMAT, LanguageHandler.getCurrentLocale())
        try {
            currentDateAsString = sdf.format(date)
        } catch (e: Exception) {
            return millis
        }
        //convert time zone to specific time zone
        val sdf2 = SimpleDateFormat(API_DATE_FORMAT, LanguageHandler.getCurrentLocale())
        sdf2.timeZone = TimeZone.getTimeZone(destTimeZoneStr)
        val date2 = sdf2.parse(currentDateAsString)
        millis = date2?.time ?: 0L
        return millis
    }

}
