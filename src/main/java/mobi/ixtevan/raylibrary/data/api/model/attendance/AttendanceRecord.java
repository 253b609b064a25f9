/*
 * Holds one attendance entry as raw strings and formats them only when read. Check-in and
 * check-out times are cut down to hour and minute, and the working duration in seconds becomes an
 * hours-and-minutes phrase. The JSON constructor copies only keys that are present and non-null,
 * and any exception stops filling the remaining fields, leaving them null. Setters store raw
 * values, so the same formatting applies to whatever was set. The working-state and tag strings
 * are returned unchanged.
 */
package mobi.ixtevan.raylibrary.data.api.model.attendance;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class AttendanceRecord extends RayBaseObject {

    private String checkinTime;
    private String checkoutTime;
    private String workingDuration;
    private String isWorking;
    private String tag;

    /**
     * Leaves every field null, so the time and duration getters return "-" until setters are
     * called.
     */
    public AttendanceRecord() {

    }

    public AttendanceRecord(String checkinTime, String checkoutTime, String workingDuration, String isWorking, String tag) {
        this.checkinTime = checkinTime;
        this.checkoutTime = checkoutTime;
        this.workingDuration = workingDuration;
        this.isWorking = isWorking;
        this.tag = tag;
    }

    /**
     * A null object leaves all fields null. An exception from any getString skips the keys after
     * it and is swallowed below.
     */
    public AttendanceRecord(JSONObject data) {
        if (data == null)
            return;
        try {
            // isNull is true both for a missing key and for a JSON null, so either case leaves the
            // field null.
            if (!data.isNull("checkin_time")) {
                checkinTime = data.getString("checkin_time");
            }
            if (!data.isNull("checkout_time")) {
                checkoutTime = data.getString("checkout_time");
            }
            if (!data.isNull("working_duration")) {
                workingDuration = data.getString("working_duration");
            }
            if (!data.isNull("is_working")) {
                isWorking = data.getString("is_working");
            }
            if (!data.isNull("tag")) {
                tag = data.getString("tag");
            }
        } catch (Exception e) {

        }


    }

    public String getCheckinTime() {
        return changeToNormalTime(checkinTime);
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return changeToNormalTime(checkoutTime);
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public String getWorkingDuration() {
        return secondsToHoursAndMin(workingDuration);
    }

    public void setWorkingDuration(String workingDuration) {

        this.workingDuration = workingDuration;
    }

    public String getIsWorking() {
        return isWorking;
    }

    public void setIsWorking(String isWorking) {
        this.isWorking = isWorking;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Expects three colon-separated parts and returns "hour:minute", keeping only the last two
     * characters of the first part. For example, "09:05:00" gives hour "09", which loses its
     * leading zero to give "9:05", while "x 14:30:00" keeps "14" and gives "14:30".
     */
    private String changeToNormalTime(String dbDate) {
        if (dbDate == null || dbDate.equals("") || dbDate.equals("null"))
            return "-";

        String arr[] = dbDate.split(":");
        // Any other number of parts, such as "09:05", gives "-".
        if (arr.length != 3) {
            return "-";
        }
        String hour = arr[0];
        // A one-character hour such as in "9:05:00" is rejected with "-".
        if (hour.length() < 2) {
            return "-";
        }
        hour = hour.substring(hour.length() - 2);
        if (hour.charAt(0) == '0') {
            hour = hour.substring(1);
        }
        String minute = arr[1];
        // The minute is returned as written and the seconds are dropped.
        return hour + ":" + minute;
    }

    /**
     * Formats a count of seconds, e.g. "5400" gives "1hrs 30min" and "59" gives "-" because
     * seconds are dropped. A null value gives "-"; a non-numeric value throws NumberFormatException.
     */
    private String secondsToHoursAndMin(String s) {
        if (s == null)
            return "-";
        int sec = Integer.parseInt(s);
        int hours = sec / 3600;
        int minutes = (sec % 3600) / 60;
        // Only non-zero parts are shown: 3600 gives "1hrs" and 120 gives "2min".
        if (hours != 0 && minutes != 0) {
            return hours + "hrs " + minutes + "min";
        }
        if (hours != 0) {
            return hours + "hrs";
        }
        if (minutes != 0) {
            return minutes + "min";
        }

        return "-";

    }
}
