package mobi.ixtevan.raylibrary.data.location.geofencing.model;

import org.json.JSONObject;

/**
 * Model class holding data for specified geofence. User can set the placement and unique
 * id of geofence. This object can be used during database operation or creating geofences inside
 * the fence client.
 *
 */
public class RayGeofence {

    private final static String KEY_ID = "id";
    private final static String KEY_LATITUDE = "latitude";
    private final static String KEY_LONGITUDE = "longitude";
    private final static String KEY_RADIUS = "radius";
    private final static String KEY_LOITERING_DELAY = "loitering_delay";


    /**
     * latitude value of geofence placement coordinate
     */
    private double latitude;
    /**
     * longitude value of geofence placement coordinate
     */
    private double longitude;
    /**
     * Radius (in meters) of the geofence circle..
     */
    private int radius;
    /**
     * Unique ID of the geofence.
     */
    private String id;
    /**
     * Defines the maximum period of time in milliseconds that the person can dwell within
     * a geofence before a GEOFENCE_TRANSITION_DWELL occurs.
     * Loitering timeout value in milliseconds, or Geofence.NEVER_EXPIRE.
     */
    private double loiteringDelay;


    /**
     * Use geofence builder to construct a new geofence object.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static class GeofenceBuilder {

        private double latitude;
        private double longitude;
        private int radius;
        private String id;
        private double loiteringDelay;


        // Fields not set stay at zero, so a geofence built without coordinates or radius sits at
        // 0,0 with radius 0.
        public GeofenceBuilder(String id) {

            this.id = id;
        }

        public GeofenceBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public GeofenceBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public GeofenceBuilder setLoiteringDelay(double loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        public GeofenceBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public RayGeofence build() {
            return new RayGeofence(this);
        }
    }

    private RayGeofence(GeofenceBuilder geofenceBuilder) {

        latitude = geofenceBuilder.latitude;
        longitude = geofenceBuilder.longitude;
        radius = geofenceBuilder.radius;
        id = geofenceBuilder.id;
        loiteringDelay = geofenceBuilder.loiteringDelay;
    }

    public RayGeofence(JSONObject jsonObject) {
        // A null object leaves every field at its default, with a null id.
        if (jsonObject == null)
            return;

        // Keys that are missing or null keep their defaults; any parse failure stops reading, so
        // fields after a bad value also keep their defaults.
        try {
            if( !jsonObject.isNull(KEY_ID) )
                id = jsonObject.getString(KEY_ID);
            if( !jsonObject.isNull(KEY_LATITUDE))
                latitude = jsonObject.getDouble(KEY_LATITUDE);
            if( !jsonObject.isNull(KEY_LONGITUDE))
                longitude = jsonObject.getDouble(KEY_LONGITUDE);
            if( !jsonObject.isNull(KEY_RADIUS))
                radius = jsonObject.getInt(KEY_RADIUS);
            if( !jsonObject.isNull(KEY_LOITERING_DELAY))
                loiteringDelay = jsonObject.getDouble(KEY_LOITERING_DELAY);
        } catch (Exception exp) {

        }
    }

    public JSONObject getJSON() {

        JSONObject jsonObject = new JSONObject();

        try {
            // A null id is left out, and reading the result back gives a null id again.
            if (id != null)
                jsonObject.put(KEY_ID, id);
            // These keys are always written, even when zero, so a round trip keeps them as
            // numbers.
            jsonObject.put(KEY_LATITUDE, latitude);
            jsonObject.put(KEY_LONGITUDE, longitude);
            jsonObject.put(KEY_RADIUS, radius);
            jsonObject.put(KEY_LOITERING_DELAY, loiteringDelay);

        } catch (Exception exp) {

        }

        return jsonObject;
    }

    public String getJSONString() {
        return getJSON().toString();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public String getId() {
        return id;
    }

    public double getLoiteringDelay() {
        return loiteringDelay;
    }

    /**
     * hashCode is not overridden alongside this, so equal objects can hash differently in
     * hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RayGeofence))
            return false;

        RayGeofence rayGeofence = (RayGeofence)obj;
        // Two geofences with null ids are never equal, not even when every coordinate matches; the
        // doubles are compared with ==, so NaN values never match.
        return  id != null && rayGeofence.id != null &&
                id.equals(rayGeofence.id) &&
                latitude == rayGeofence.latitude &&
                longitude == rayGeofence.longitude &&
                radius == rayGeofence.radius &&
                loiteringDelay == rayGeofence.loiteringDelay;

    }
}
