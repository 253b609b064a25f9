/*
 * Mutable value object for a beacon used in attendance, identified by a major number, a minor
 * number and a string ID. All three are set by the constructor, and each has its own getter and
 * setter.
 */
package mobi.ixtevan.raylibrary.data.beacon;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class AttendanceBeacon extends RayBaseObject {
    private int major;
    private int minor;
    private String beaconID;

    public AttendanceBeacon(int major, int minor,String beaconID) {
        this.major = major;
        this.minor = minor;
        this.beaconID = beaconID;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getBeaconID() {
        return beaconID;
    }

    public void setBeaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }
}
