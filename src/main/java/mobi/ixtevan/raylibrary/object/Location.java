/*
 * Parses one place from server JSON into an id, a name, an image, directions text and a pair of
 * coordinates.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class Location extends RayBaseObject {
    private int id;
    private String longitude, latitude, locationImage, locationName, directions;

    public Location(JSONObject object) {
        this.id = object.optInt("id");
        // Coordinates stay strings as sent, so callers must parse them before doing arithmetic.
        // With org.json, a missing key yields an empty string here rather than null.
        this.longitude = object.optString("longitude");
        this.latitude = object.optString("latitude");
        this.locationImage = object.optString("location_image");
        this.locationName = object.optString("location_name");
        this.directions= object.optString("directions");
    }

    public int getId() {
        return id;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationImage() {
        return locationImage;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getDirections() {
        return directions;
    }
}
