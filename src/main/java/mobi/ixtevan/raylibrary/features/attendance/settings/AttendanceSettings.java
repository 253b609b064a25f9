/*
 * Holds one domain's attendance configuration: its id, geofences, beacons and two integer check-in
 * modes. It converts to and from a JSONObject using the same four keys in both directions. A round
 * trip through getJSONString and the JSON constructor restores the domain id, the geofences and
 * both modes. Beacons are never written to JSON, so a rebuilt object has null beacons.
 */
package mobi.ixtevan.raylibrary.features.attendance.settings;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.data.beacon.AttendanceBeacon;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceSettings {

    private static final String KEY_DOMAIN_ID = "domain_id";
    private static final String KEY_LIST_GEOFENCES = "list_geofences";
    private static final String KEY_AUTO_CHECKIN_MODE = "auto_checkin_mode";
    private static final String KEY_MANUAL_CHECKIN_MODE = "manual_checkin_mode";

    private int autoCheckinMode;
    private int manualCheckinMode;
    private String domainId;
    private List<RayGeofence> listGeofences;
    /**
     * Only the first constructor sets this field; the JSON constructor leaves it null.
     */
    private ArrayList<AttendanceBeacon> attendanceBeacons;

    public AttendanceSettings(String domainId, List<RayGeofence> listGeofences, ArrayList<AttendanceBeacon> attendanceBeacons, int autoCheckInMode, int manualCheckInMode) {
        this.domainId = domainId;
        this.listGeofences = listGeofences;
        this.autoCheckinMode = autoCheckInMode;
        this.manualCheckinMode = manualCheckInMode;
        this.attendanceBeacons = attendanceBeacons;
    }

    public AttendanceSettings(JSONObject json) {
        // A null json leaves every field at its default: null id, null lists and both modes 0,
        // which equals ManualCheckInMode.OFF.
        if (json == null) {
            return;
        }

        // Each key is read only when it is present and non-null, and the first exception stops
        // reading while keeping the fields already set. For example, if the third geofence throws,
        // listGeofences keeps the first two and both modes stay 0, because the modes are read
        // after the list.
        try {
            if (!json.isNull(KEY_DOMAIN_ID)) {
                this.domainId = json.getString(KEY_DOMAIN_ID);
            }
            if (!json.isNull(KEY_LIST_GEOFENCES)) {
                JSONArray jsonArray = json.getJSONArray(KEY_LIST_GEOFENCES);
                // Pre-sized to the array length; each element becomes a RayGeofence through that
                // class's JSON constructor.
                this.listGeofences = new ArrayList<>(jsonArray.length());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonGeofence = jsonArray.getJSONObject(i);
                    RayGeofence geofence = new RayGeofence(jsonGeofence);
                    this.listGeofences.add(geofence);
                }
            }
            if (!json.isNull(KEY_AUTO_CHECKIN_MODE)) {
                this.autoCheckinMode = json.getInt(KEY_AUTO_CHECKIN_MODE);
            }
            if (!json.isNull(KEY_MANUAL_CHECKIN_MODE)) {
                this.manualCheckinMode = json.getInt(KEY_MANUAL_CHECKIN_MODE);
            }
        } catch (Exception ex) {
        }

    }

    public JSONObject getJSON() {
        JSONObject json = new JSONObject();
        try {
            if (domainId != null) {
                json.put(KEY_DOMAIN_ID, domainId);
            }
            // An empty list is omitted like a null one, so an empty geofence list comes back null
            // after a round trip.
            if (listGeofences != null && !listGeofences.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (RayGeofence geofence : listGeofences) {
                    JSONObject jsonGeofence = geofence.getJSON();
                    jsonArray.put(jsonGeofence);
                }
                json.put(KEY_LIST_GEOFENCES, jsonArray);
            }
            // Both modes are always written, so a mode of 0 survives serialisation.
            json.put(KEY_AUTO_CHECKIN_MODE, autoCheckinMode);
            json.put(KEY_MANUAL_CHECKIN_MODE, manualCheckinMode);
        } catch (Exception ex) {
        }
        return json;
    }

    public String getJSONString() {
        return this.getJSON().toString();
    }

    public ArrayList<AttendanceBeacon> getAttendanceBeacons() {
        return attendanceBeacons;
    }

    public int getAutoCheckinMode() {
        return autoCheckinMode;
    }

    public int getManualCheckinMode() {
        return manualCheckinMode;
    }

    public String getDomainId() {
        return domainId;
    }

    public List<RayGeofence> getListGeofences() {
        return listGeofences;
    }
}
