/*
 * Models one geofence transition (geofence id, Type, timestamp) and converts it to and from JSON
 * and an Android Parcel. JSON stores the type as its enum ordinal, and the Parcel writes the
 * fields in a fixed order (id, type ordinal, timestamp) that the Parcel constructor reads back in
 * the same order. Events are equal and hash only by id, and generateUniqueTag combines id and
 * timestamp into a string key.
 */
package mobi.ixtevan.raylibrary.data.location.geofencing.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.Locale;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RayGeofenceEvent implements Parcelable {

    private final static String KEY_ID = "id";
    private final static String KEY_TYPE = "type";
    private final static String KEY_TIMESTAMP = "timestamp";

    /**
     * Type of geofence event (Enter, Exit or Dwell).
     */
    public enum Type {
        UNKNOWN, ENTER, EXIT, DWELL
    }

    /**
     * Unique ID of the geofence.
     */
    private String id;
    /**
     * Type of the geofence (Enter, Exit or Dwell).
     */
    private Type type;
    /**
     * Time of the event.
     */
    private long timestamp;

    // The state name is upper-cased with Locale.ROOT before Type.valueOf, so "enter" becomes
    // ENTER; a name that is not a constant throws IllegalArgumentException, and a null strState
    // throws NullPointerException.
    public RayGeofenceEvent(String id, String strState, long timestamp) {

        this.id = id;
        this.type = Type.valueOf(strState.toUpperCase(Locale.ROOT));
        this.timestamp = timestamp;
    }

    public RayGeofenceEvent(String id, Type type, long timestamp) {

        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
    }

    public RayGeofenceEvent(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        // Keys are read in order inside one try, so if one throws, the keys after it keep their
        // defaults (null id or type, timestamp 0).
        try {
            if( !jsonObject.isNull(KEY_ID))
                id = jsonObject.getString(KEY_ID);
            if( !jsonObject.isNull(KEY_TYPE) ) {
                int _type = jsonObject.getInt(KEY_TYPE);
                // The type is stored as an ordinal: with four constants, 2 maps to EXIT, while 4
                // or more leaves type null.
                if (_type < Type.values().length)
                    type = Type.values()[_type];

            }
            if( !jsonObject.isNull(KEY_TIMESTAMP))
                timestamp = jsonObject.getLong(KEY_TIMESTAMP);

        } catch (Exception exp) {

        }
    }

    public RayGeofenceEvent(Parcel parcel) {

        id = parcel.readString();
        // The reads must follow writeToParcel's order of string, int, long; the int is taken as a
        // Type ordinal.
        type = Type.values()[parcel.readInt()];
        timestamp = parcel.readLong();
    }

    // For id "home" and timestamp 1500 this gives "home-1500"; with a null id it gives just
    // "1500".
    public static String generateUniqueTag(RayGeofenceEvent event){
        if ( event.getId() != null) {
            return event.getId() + "-" + event.getTimestamp();
        } else {
            return String.valueOf(event.getTimestamp());
        }
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public JSONObject getJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            if ( id != null)
                jsonObject.put(KEY_ID, id);
            if (type != null)
                jsonObject.put(KEY_TYPE, type.ordinal());
            jsonObject.put(KEY_TIMESTAMP, timestamp);

        } catch (Exception exp) {

        }

        return jsonObject;
    }

    public String getJSONString() {
        return getJSON().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Type must be non-null here, since its ordinal is written without a check.
        dest.writeInt(type.ordinal());
        dest.writeLong(timestamp);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public RayGeofenceEvent createFromParcel(Parcel in) {
            return new RayGeofenceEvent(in);
        }

        @Override
        public RayGeofenceEvent[] newArray(int size) {
            return new RayGeofenceEvent[size];
        }
    };

    @Override
    public String toString() {
        return "id" + ((id != null) ? id : "null") +
                "\n" + "state" + ((type != null) ? type.toString() : "null")+
                "\n" + "timestamp" + timestamp +"\n";
    }

    // Rejects a missing id or type and any timestamp of zero or less, which covers the defaults a
    // partial JSON parse leaves.
    public boolean validate(){
        return (id != null && timestamp > 0 && type != null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RayGeofenceEvent))
            return false;

        RayGeofenceEvent event = (RayGeofenceEvent)obj;
        // Only the id is compared, so two events with the same id but different type or timestamp
        // are equal, and events with a null id equal nothing but themselves; hashCode uses the id
        // too, keeping the two consistent.
        return id != null && event.id != null && id.equals(event.id);

    }

    @Override
    public int hashCode() {
        return (id != null) ? id.hashCode() : 0;
    }

}
