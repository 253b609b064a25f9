/*
 * Turns a past Unix time in seconds into a short relative label. Recent spans use string
 * resources, and anything older falls back to a dd/MM/yyyy date from StringDateConverter.
 */
package mobi.ixtevan.raylibrary.utils.date_time;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.R;

public class DateTimeHelper {

    /**
     * Whole seconds since the epoch; the integer division drops the leftover milliseconds.
     */
    public static long getCurrentTimestampSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getLastActionTimeText(Context context, long timestampSec) {
        long elapsedSec = getCurrentTimestampSec() - timestampSec;
        int hours = (int) TimeUnit.SECONDS.toHours(elapsedSec);
        int minutes = (int) TimeUnit.SECONDS.toMinutes(elapsedSec);
        int seconds = (int) TimeUnit.SECONDS.toSeconds(elapsedSec);
        String actionTime;
        // All three units come from the same elapsed span, and toSeconds on seconds leaves it
        // unchanged. Up to 60 s reads "now", 61–119 s gives minutes == 1, 3600–7199 s gives hours
        // == 1, and 24 to 40 whole hours reads "one day ago". A timestamp in the future makes
        // elapsedSec negative, so it also reads "now".
        if (seconds <= 60) {
            actionTime = context.getString(R.string.now);
        } else if (minutes < 60) {
            if (minutes == 1)
                actionTime = context.getString(R.string.one_minute_ago);
            else
                actionTime = context.getString(R.string.v1_minutes_ago, String.valueOf(minutes));
        } else if (hours < 24) {
            if (hours == 1)
                actionTime = context.getString(R.string.one_hour_ago);
            else
                actionTime = context.getString(R.string.v1_hours_ago, String.valueOf(hours));
        } else if (hours <= 40)
            actionTime = context.getString(R.string.one_day_ago);
        else
            actionTime = StringDateConverter.getDateFromSeconds(timestampSec);
        return actionTime;
    }

}
