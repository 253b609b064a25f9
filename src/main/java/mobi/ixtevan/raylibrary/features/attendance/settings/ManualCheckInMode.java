/*
 * Integer codes 0 to 4 for the manual check-in mode; the private constructor leaves the class
 * holding only constants.
 */
package mobi.ixtevan.raylibrary.features.attendance.settings;

public class ManualCheckInMode {
    public static final int OFF = 0;
    public static final int ON_GEOFENCE = 1;
    public static final int ON_BEACONS = 2;
    public static final int ON_GEOFENCE_OR_BEACONS = 3;
    public static final int ON = 4;

    private ManualCheckInMode() {
    }
}
