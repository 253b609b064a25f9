/*
 * Requests the attendance records for a given time in the active domain and parses the reply into
 * a sorted map of AttendanceRecord plus a checked-in flag. The domain and the time travel as query
 * parameters. processSuccessResult expects a "response" object holding "records", an object keyed
 * by record id whose values are field objects, and an optional "checked_in" flag.
 */
package mobi.ixtevan.raylibrary.data.api.requests.attendance;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.attendance.AttendanceRecord;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.attendance.GetAttendanceRecordsApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONObject;

public class GetAttendanceRecordsApiAccess extends ApiAccess
{
    // GET /Attendance/GetAttendanceRecords?domain_id=1&time=1542596908706
    public Single<ApiResponse> requestAttendanceRecords(long time)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Attendance/GetAttendanceRecords";

        String domain_id = DomainManager.getActiveDomainId();
        // A null domain id is written as the literal text "null".
        url += "?" + "domain_id" + "=" + (domain_id == null ? "null" : domain_id);
        url += "&" + "time" + "=" + time;

        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        // A reply without a "response" object throws JSONException here, which fails the whole
        // parse.
        JSONObject data = new JSONObject(json).getJSONObject("response");
        // optJSONObject returns null when "records" is missing or not an object; that case is
        // treated as having no records.
        JSONObject records = data.optJSONObject("records");
        if (records == null) {
            records = new JSONObject();
        }
        boolean isCheckedIn = false;
        // When present, checked_in has to be a JSON boolean, because the cast throws
        // ClassCastException for other types such as the string "true".
        if (data.has("checked_in")) {
            isCheckedIn = (boolean)data.get("checked_in");
        }
        // The TreeMap orders records by key in natural string order, so "10" sorts before "9".
        TreeMap<String, AttendanceRecord> recordsMap = new TreeMap<>();
        Iterator<String> keys = records.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each value under records is expected to be an object; for any other value
            // optJSONObject returns null and this line throws.
            Iterator<String> keysOfRecord = records.optJSONObject(key).keys();
            Map<String, String> recordMap = new HashMap<>();

            AttendanceRecord record = new AttendanceRecord();

            while (keysOfRecord.hasNext()) {
                String recordKey = keysOfRecord.next();
                // Only these five keys are copied and any other field is ignored. getString
                // coerces numbers and booleans to text, so a JSON true under is_working reaches
                // the setter as "true".
                switch (recordKey) {
                    case "tag":
                        record.setTag(records.optJSONObject(key).getString(recordKey));
                        break;
                    case "checkin_time":
                        record.setCheckinTime(records.optJSONObject(key).getString(recordKey));
                        break;
                    case "checkout_time":
                        record.setCheckoutTime(records.optJSONObject(key).getString(recordKey));
                        break;
                    case "working_duration":
                        record.setWorkingDuration(records.optJSONObject(key).getString(recordKey));
                        break;
                    case "is_working":
                        record.setIsWorking(records.optJSONObject(key).getString(recordKey));
                        break;
                }
            }
            recordsMap.put(key, record);
        }

        return new GetAttendanceRecordsApiResponse(recordsMap, isCheckedIn);
    }
}
