/*
 * Holds a latitude, a longitude and free-text directions, all fixed at construction because there
 * are no setters.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class RayLocation extends RayBaseObject {
    private static final long serialVersionUID = 8950474759544588622L;

    private double latitude;
    private double longitude;
    private String directions;

    /**
     * Coordinates are stored as given with no range checks, so any double is accepted.
     */
    public RayLocation(double latitude, double longitude, String directions) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.directions = directions;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDirections() {
        return directions;
    }

}
