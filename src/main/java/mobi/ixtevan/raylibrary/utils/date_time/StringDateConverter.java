/*
 * Converts between date strings, Date objects and epoch milliseconds or seconds, using the
 * SimpleDateFormat patterns held in the public fields. Several parsers read API strings as UTC,
 * while the rest and most formatters use the device's default zone. Parse failures are caught and
 * turned into 0, null, the epoch or the input string rather than thrown. Formatters use
 * LanguageHandler's current locale, except dateToFormatWithUSLocalFormat. Each method builds its
 * own formatter, except dateToTimestamp, which reuses the caller's formatter and leaves its zone
 * set to UTC.
 */
package mobi.ixtevan.raylibrary.utils.date_time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

//api 2016-12-21 00:00:00
//display December 21, 2016

public class StringDateConverter {

    public static String DISPLAY_DATE_FORMAT_3 = "dd MMM, yyyy";

    /**
     * Server date-time layout with a 24-hour clock and no zone; the UTC parsers below read it as
     * UTC.
     */
    public static String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String API_DATE_FORMAT_NO_SECONDS = "yyyy-MM-dd HH:mm";
    public static String API_DATE_ONLY_FORMAT = "yyyy-MM-dd";
    public static String DISPLAY_DATE_FORMAT = "MMMM dd, yyyy";

    public static String DISPLAY_DAY_MONTH_TIME_FORMAT = "MMM dd - HH:mm";
    public static String DISPLAY_MONTH_DAY_FORMAT = "MMM dd";

    /**
     * "hh" is the 12-hour clock and "aa" the AM/PM marker, unlike the HH-based API and 24-hour
     * patterns.
     */
    public static String DISPLAY_TIME_FORMAT = "hh:mm aa";
    public static String DISPLAY_DATE_FORMAT_2 = "dd MMMM, yyyy";
    public static String DISPLAY_DATE_TIME_FORMAT = "MMM d, yyyy - hh:mm a";
    public static String FULL_DATE_FORMAT = "EEEE, MMM d, yyyy hh:mm aa";

    public static String DISPLAY_TIME_24_FORMAT = "HH:mm";

    /**
     * Returns epoch milliseconds, not seconds, or 0 if parsing fails, including for a null string.
     * For example, "2016-12-21 00:00:00" with API_DATE_FORMAT gives 1482278400000.
     */
    public static long dateToTimestamp(String date, SimpleDateFormat dateFormat) {
        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");
        Calendar mCalendar = Calendar.getInstance(mDefaultTimeZone);
        long timestamp = 0;
        dateFormat.setTimeZone(mDefaultTimeZone);
        try {
            mCalendar.setTime(dateFormat.parse(date));
            timestamp = mCalendar.getTimeInMillis();
        } catch (Exception e) {

        }
        return timestamp;
    }

    /**
     * Formats in the device's default zone; a null date throws inside the try and yields null.
     */
    public static String dateToAPIFormat(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(API_DATE_FORMAT,
                LanguageHandler.getCurrentLocale());
        String apiDate = null;
        try {
            apiDate = simpleDateFormat.format(date.getTime());
        } catch (Exception e) {
        }

        return apiDate;
    }

    /**
     * Parses in the device zone, then moves the instant by sourceOffset minus targetOffset, with
     * both offsets taken at the parsed instant. Example: source "UTC" (0) and a target at +3h give
     * t - (0 - 3h) = t + 3h. Returns null when parsing fails. Unknown zone IDs resolve to GMT, as
     * TimeZone.getTimeZone does.
     */
    public static Date dateObjFromStrWithTimezones(String date, String timeFormat, String sourceTimeZone, String targetTimeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, LanguageHandler.getCurrentLocale());
        Date dateNew = null;
        try {
            dateNew = simpleDateFormat.parse(date);
        } catch (Exception e) {

        }
        if (dateNew != null) {
            TimeZone srcTimeZone = TimeZone.getTimeZone(sourceTimeZone);
            TimeZone dstTimeZone = TimeZone.getTimeZone(targetTimeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateNew);
            long dateTimeInMillis = calendar.getTimeInMillis();
            long newDateTimeInMillis = dateTimeInMillis - ((srcTimeZone.getOffset(dateTimeInMillis)) - dstTimeZone.getOffset(dateTimeInMillis));
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(newDateTimeInMillis);
            return newCalendar.getTime();
        }

        return null;
    }

    /**
     * Same offset shift as dateObjFromStrWithTimezones, applied to an existing Date; null in gives
     * null out.
     */
    public static Date dateObjFromDateWithTimezones(Date dateNew, String sourceTimeZone, String targetTimeZone) {
        if (dateNew != null) {
            TimeZone srcTimeZone = TimeZone.getTimeZone(sourceTimeZone);
            TimeZone dstTimeZone = TimeZone.getTimeZone(targetTimeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateNew);
            long dateTimeInMillis = calendar.getTimeInMillis();
            long newDateTimeInMillis = dateTimeInMillis - ((srcTimeZone.getOffset(dateTimeInMillis)) - dstTimeZone.getOffset(dateTimeInMillis));
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(newDateTimeInMillis);
            return newCalendar.getTime();
        }

        return null;
    }

    /**
     * Locale.US keeps month and day names in English whatever the app language; a null date gives
     * null.
     */
    public static String dateToFormatWithUSLocalFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        String apiDate = null;
        try {
            apiDate = simpleDateFormat.format(date);
        } catch (Exception e) {
        }

        return apiDate;
    }

    /**
     * Expects a trailing zone, such as "2016-12-21 00:00:00 GMT+03:00". The zone in the string
     * fixes the instant, and UTC is only the formatter's default. Returns milliseconds, or 0 on
     * failure.
     */
    public static long dateToTimestampWithDefaultFormat(String date) {

        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");

        Calendar mCalendar = Calendar.getInstance(mDefaultTimeZone);
        long timestamp = 0;

        SimpleDateFormat mFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss z", LanguageHandler.getCurrentLocale());
        mFormat.setTimeZone(mDefaultTimeZone);

        try {
            mCalendar.setTime(mFormat.parse(date));
            timestamp = mCalendar.getTimeInMillis();
        } catch (Exception EX) {
        }

        return timestamp;
    }

    /**
     * Same as dateToTimestamp with API_DATE_FORMAT: read as UTC, returns milliseconds, 0 on
     * failure.
     */
    public static long dateToTimestampNoZone(String date) {

        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");

        Calendar mCalendar = Calendar.getInstance(mDefaultTimeZone);
        long timestamp = 0;

        SimpleDateFormat mFormat = new SimpleDateFormat(
                API_DATE_FORMAT, LanguageHandler.getCurrentLocale());
        mFormat.setTimeZone(mDefaultTimeZone);

        try {
            mCalendar.setTime(mFormat.parse(date));
            timestamp = mCalendar.getTimeInMillis();
        } catch (Exception EX) {
        }

        return timestamp;
    }

    /**
     * Parses the zoned form that dateToTimestampWithDefaultFormat reads, then re-renders it as
     * dd/MM/yyyy in the device zone. It returns null instead of 0 when parsing fails.
     */
    public static String dateToCorrectFormat(String date) {

        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");

        Calendar mCalendar = Calendar.getInstance(mDefaultTimeZone);
        String date2;
        SimpleDateFormat mFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss z", LanguageHandler.getCurrentLocale());
        mFormat.setTimeZone(mDefaultTimeZone);

        try {
            mCalendar.setTime(mFormat.parse(date));
            date2 = getDateFromMillis(mCalendar.getTimeInMillis());
        } catch (Exception EX) {
            return null;
        }

        return date2;
    }

    /**
     * Today's date as dd/MM/yyyy in the device zone.
     */
    public static String getToday() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatter = getDateFormat();

        return dateFormatter.format(calendar.getTime());

    }

    /**
     * getTimeInMillis does not depend on the calendar's zone, so this is the current instant in
     * milliseconds, not a midnight value.
     */
    public static Long getTodayEpoch() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return c.getTimeInMillis();
    }

    /**
     * Renders in the device zone as dd/MM/yyyy; a null Long throws while unboxing.
     */
    public static String getDateFromMillis(Long timeMilliSeconds) {

        SimpleDateFormat dateFormatter = getDateFormat();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMilliSeconds);

        return dateFormatter.format(cal.getTime());

    }

    public static String getDateFromMillis(Long dateMillis, String format) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, LanguageHandler.getCurrentLocale());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateMillis);

        return dateFormatter.format(cal.getTime());
    }

    /**
     * Seconds are scaled by 1000 before use. For example, 1482278400 shows 21/12/2016 in zones at
     * or ahead of UTC and 20/12/2016 in zones behind it.
     */
    public static String getDateFromSeconds(Long timeSeconds) {

        SimpleDateFormat dateFormatter = getDateFormat();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeSeconds * 1000);

        return dateFormatter.format(cal.getTime());
    }

    public static String getDateFromSeconds(Long timeSeconds, String format) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, LanguageHandler.getCurrentLocale());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeSeconds * 1000);

        return dateFormatter.format(cal.getTime());
    }

    /**
     * Day-first pattern shared by the no-format overloads, getToday and dateToCorrectFormat.
     */
    private static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(
                "dd/MM/yyyy", LanguageHandler.getCurrentLocale());
    }

    /**
     * Parses as UTC but formats in the device zone, so "2016-12-21 00:00:00" shows "December 20,
     * 2016" in a zone behind UTC. An unparseable string becomes 0 and shows the epoch date.
     */
    public static String formatDateFromApi(String apiDate) {
        SimpleDateFormat oldFormat = new SimpleDateFormat(API_DATE_FORMAT, LanguageHandler.getCurrentLocale());
        long timestamp = dateToTimestamp(apiDate, oldFormat);
        // now let's convert timestamp to display format
        return getDateFromMillis(timestamp, DISPLAY_DATE_FORMAT);
    }

    /**
     * Parses and formats in UTC, so the API's wall-clock fields pass through unshifted. For
     * example, "2016-12-21 00:00:00" with DISPLAY_MONTH_DAY_FORMAT gives "Dec 21" under an English
     * locale.
     */
    public static String formatDateUTCFromApiWithOutputFormat(String apiDate, String outputFormat) {
        SimpleDateFormat apiFormat = new SimpleDateFormat(API_DATE_FORMAT, LanguageHandler.getCurrentLocale());
        long timestamp = dateToTimestamp(apiDate, apiFormat);

        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, LanguageHandler.getCurrentLocale());
        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");
        Calendar cal = Calendar.getInstance(mDefaultTimeZone);
        outputFormatter.setTimeZone(mDefaultTimeZone);

        cal.setTimeInMillis(timestamp);

        return outputFormatter.format(cal.getTime());
    }

    /**
     * Parses in the device zone; on failure it prints the stack trace and returns a Date at the
     * epoch rather than null.
     */
    public static Date dateObjFromApiWithFormat(String apiDate, String dateFormat) {
        SimpleDateFormat oldFormat = new SimpleDateFormat(dateFormat, LanguageHandler.getCurrentLocale());
        long timestamp = 0;
        try {
            Date date = oldFormat.parse(apiDate);
            timestamp = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        return cal.getTime();
    }

    /**
     * Both formatters use the device zone, so fields carry over without a shift. Null or empty
     * input gives "", and an unparseable string comes back unchanged.
     */
    public static String changeFormat(String time, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(time)) return "";
        SimpleDateFormat oldFormatter = new SimpleDateFormat(oldFormat, LanguageHandler.getCurrentLocale());
        Date date;
        try {
            date = oldFormatter.parse(time);
        } catch (ParseException e) {
            return time;
        }
        SimpleDateFormat newFormatter = new SimpleDateFormat(newFormat, LanguageHandler.getCurrentLocale());
        return newFormatter.format(date);
    }

    /**
     * Current instant rendered in UTC with the given pattern, for example API_DATE_FORMAT for a
     * server-style string.
     */
    public static String getCurrentTimeUtc(String outPutFormat) {
        TimeZone mDefaultTimeZone = TimeZone.getTimeZone("UTC");

        SimpleDateFormat formatter = new SimpleDateFormat(outPutFormat, LanguageHandler.getCurrentLocale());
        formatter.setTimeZone(mDefaultTimeZone);

        Calendar cal = Calendar.getInstance(mDefaultTimeZone);
        long timestamp = cal.getTimeInMillis();

        return formatter.format(timestamp);
    }

}
