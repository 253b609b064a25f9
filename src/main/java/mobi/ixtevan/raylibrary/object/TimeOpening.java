package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Time opening.
 */
public class TimeOpening extends RayBaseObject {
    private static final long serialVersionUID = 3148234876392819000L;
    /**
     * The Id.
     */
    private int id;
    /**
     * The Day value.
     */
    private String dayValue, /**
     * The Open time.
     */
    openTime, /**
     * The Close time.
     */
    closeTime;
    /**
     * The Is active.
     */
    private boolean isActive;

    /**
     * Instantiates a new Time opening.
     *
     * @param jsonObject the json object
     */
    public TimeOpening(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        dayValue = jsonObject.optString("day_value");
        try {
            // Multiplying by 1000 turns seconds into milliseconds, for example 3600 becomes
            // "3600000", stored as a string.
            openTime = "" + Long.parseLong(jsonObject.optString("open_time")) * 1000;
            // If the open time fails to parse, the close time is skipped as well and both stay
            // null; a parse failure here leaves only closeTime null.
            closeTime = "" + Long.parseLong(jsonObject.optString("close_time")) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Any non-zero day_active value counts as active.
        isActive = jsonObject.optInt("day_active") != 0;
    }

    /**
     * Gets day by value.
     *
     * @param dayValue the day value
     * @return the day by value
     */
    public static String getDayByValue(String dayValue) {
        // Days are numbered from "0" for Sunday through "6" for Saturday; any other string gives
        // "". A null argument throws a NullPointerException in the switch.
        switch (dayValue) {
            case "0":
                return "Sun";
            case "1":
                return "Mon";
            case "2":
                return "Tue";
            case "3":
                return "Wed";
            case "4":
                return "Thu";
            case "5":
                return "Fri";
            case "6":
                return "Sat";
            default:
                return "";
        }
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets day value.
     *
     * @return the day value
     */
    public String getDayValue() {
        return dayValue;
    }

    /**
     * Gets open time.
     *
     * @return the open time
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     * Gets close time.
     *
     * @return the close time
     */
    public String getCloseTime() {
        return closeTime;
    }

    /**
     * Is active boolean.
     *
     * @return the boolean
     */
    public boolean isActive() {
        return isActive;
    }
}
