/*
 * Reads a JSON object whose key returned first by keys() is taken as the date, and parses the
 * value under that key as an AttendanceRecord. An empty object, a non-object value or any other
 * failure is swallowed and leaves the remaining fields null.
 */
package mobi.ixtevan.raylibrary.data.api.model.attendance;

import java.util.Iterator;

import org.json.JSONObject;

public class DateAttendanceRecord {
    private String date;
    private AttendanceRecord record;

    public DateAttendanceRecord(JSONObject data) {
        if (data == null)
            return;
        try {
            Iterator<?> iter = data.keys();
            date = (String) iter.next();
            JSONObject recordData = data.getJSONObject(date);
            record = new AttendanceRecord(recordData);

        } catch (Exception e) {

        }
    }

    public String getDate() {
        return date;
    }

    public AttendanceRecord getRecord() {
        return record;
    }
}
