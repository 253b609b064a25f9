/*
 * Describes a day off by three flags read from a JSON object: whether it starts as a half day,
 * whether it ends as one, and whether it is a weekend.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class DayOff extends RayBaseObject {

    private boolean halfDayStart;
    private boolean halfDayEnd;

    private boolean isWeekEnd;

    public DayOff(JSONObject obj) {
        // Only the exact value 1 sets a half-day flag, so 0, 2 or any other number gives false.
        // The weekend flag below is read as a boolean, not as an int.
        halfDayStart = obj.optInt("half_day_start") == 1;
        halfDayEnd = obj.optInt("half_day_end") == 1;
        isWeekEnd = obj.optBoolean("is_weekend");
    }

    public boolean isHalfDayStart() {
        return halfDayStart;
    }

    public boolean isHalfDayEnd() {
        return halfDayEnd;
    }

    public boolean isWeekEnd() {
        return isWeekEnd;
    }
}
