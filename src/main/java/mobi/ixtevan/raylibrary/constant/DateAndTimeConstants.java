/*
 * Date and time pattern strings in the standard letter format, where MMM is the short month name
 * and EEE the short weekday name.
 */
package mobi.ixtevan.raylibrary.constant;

public interface DateAndTimeConstants {

    //Date
    String dayAndMonth = "dd MMM";
    String dayMonthAndYear = "dd MMM, yyyy";
    String dayOfWeek = "EEE";
    String dayOfWeekDayMonthAndYear = "EEE, dd MMM, yyyy";
    String monthAndYear = "MMM yyyy";

    //Time
    String time = "HH:mm";
    /**
     * h with a gives a 12-hour clock with an AM/PM marker, whereas HH is 0 to 23.
     */
    String timeAMPM = "h:mm a";
    String timeSeconds = "HH:mm:ss";
    /**
     * SSS adds milliseconds after a colon, for example 14:05:09:250.
     */
    String timeSecondsSeconds = "HH:mm:ss:SSS";

    //Full date time
    String dayMonthYearAndTimeSeconds = "dd MMM, yyyy HH:mm:ss";
    String dayOfWeekDayMonthYearAndTimeSeconds = "EEE, dd MMM, yyyy HH:mm:ss";
    String dayMonthYearAndTimeSecondsSeconds = "dd MMM, yyyy HH:mm:ss:SSS";
    String dayOfWeekDayMonthYearAndTimeSecondsSeconds = "EEE, dd MMM, yyyy HH:mm:ss:SSS";
    String dayMonthYearAndTimeAMPM = "dd MMM, yyyy h:mm a";
    String dayOfWeekDayMonthYearAndTimeAMPM = "EEE, dd MMM, yyyy h:mm a";
}
