/*
 * Represents one beacon sighting and converts it to and from JSON. A beacon's identity is a
 * lowercase string of uuid, major and minor joined by hyphens. getIdentifierFromBeacon builds it
 * from a library Beacon and getIdentifier builds it from the stored fields, in the same format, so
 * a detected beacon can be matched against a known one by comparing the two strings.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

import org.altbeacon.beacon.Beacon;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @hide
 */
public class FooBeacon implements Serializable {
    private static final long serialVersionUID = -3068676600095553490L;

    public static String getIdentifierFromBeacon(Beacon beacon) {
        // For a beacon with major 5 and minor 12, the result is the lowercased UUID followed by
        // "-5-12".
        return (beacon.getId1().toUuid() + "-" + beacon.getId2().toInt() + "-" + beacon.getId3().toInt()).toLowerCase();
    }

    /**
     * Reads only uuid, major and minor. Missing keys give an empty uuid and zeros. Proximity, the
     * in/out flag, timestamp and rssi keep their defaults.
     */
    public static FooBeacon parseJSON(JSONObject json) {
        FooBeacon beacon = new FooBeacon();
        beacon.setUuid(json.optString("uuid"));
        beacon.setMajor(json.optInt("major"));
        beacon.setMinor(json.optInt("minor"));

        return beacon;
    }

    private String uuid;
    private int minor;
    private int major;
    private int proximity;
    private boolean in_out;
    private long timestamp = 0;
    private int rssi;

    /**
     * @hide
     */
    public String getIdentifier() {
        // The uuid must be set before this is called, because toLowerCase is called on it. The
        // same applies to getUuid.
        return uuid.toLowerCase() + "-" + major + "-" + minor;
    }

    /**
     * @hide
     */
    public JSONObject getJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuid", uuid);
        // The boolean is sent as 1 or 0. Timestamp is written only when it differs from its
        // default of 0, and rssi is never included.
        jsonObject.put("in", in_out ? 1 : 0);
        jsonObject.put("major", major);
        jsonObject.put("minor", minor);
        jsonObject.put("proximity", proximity);
        if(timestamp != 0) jsonObject.put("timestamp", timestamp);
        return jsonObject;
    }

    /**
     * @hide
     */
    public String getUuid() {
        return uuid.toLowerCase();
    }

    /**
     * @hide
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @hide
     */
    public int getMinor() {
        return minor;
    }

    /**
     * @hide
     */
    public void setMinor(int minor) {
        this.minor = minor;
    }

    /**
     * @hide
     */
    public int getMajor() {
        return major;
    }

    /**
     * @hide
     */
    public void setMajor(int major) {
        this.major = major;
    }

    /**
     * @hide
     */
    public boolean isIn_out() {
        return in_out;
    }

    /**
     * @hide
     */
    public void setIn_out(boolean in_out) {
        this.in_out = in_out;
    }

    /**
     * @hide
     */
    public int getProximity() {
        return proximity;
    }

    /**
     * @hide
     */
    public void setProximity(int proximity) {
        this.proximity = proximity;
    }

    /**
     * @hide
     */
    public int getRssi() {
        return rssi;
    }

    /**
     * @hide
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * @hide
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @hide
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
