/*
 * Represents a nearby Bluetooth device, identified by MAC address, with a name and an integer
 * distance. Equality and hashing depend only on the MAC address, so the same device seen twice
 * with different distances counts as one entry in a set or map. The natural ordering sorts by
 * distance from largest to smallest.
 */
package mobi.ixtevan.raylibrary.object;

import org.json.JSONException;
import org.json.JSONObject;

public class RayBluetoothDevice implements Comparable<RayBluetoothDevice> {
    private String MACAddress;
    private int distance;
    private String name;

    public RayBluetoothDevice(String MACAddress, int distance, String name) {
        this.MACAddress = MACAddress;
        this.distance = distance;
        this.name = name;
    }

    /**
     * Name and MAC are set only when their keys exist and otherwise stay null. Distance starts at
     * 0 until setDistance is called.
     */
    public RayBluetoothDevice(JSONObject beaconObject) throws JSONException {
        if (beaconObject.has("display_name")) {
            this.name = beaconObject.getString("display_name");
        }

        if (beaconObject.has("mac_address")) {
            this.MACAddress = beaconObject.getString("mac_address");
        }

        this.distance = 0;
    }

    public String getMACAddress() {
        return MACAddress;
    }

    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RayBluetoothDevice)) {
            return false;
        }
        RayBluetoothDevice other = (RayBluetoothDevice) o;
        // Name and distance are ignored, so two devices with the same MAC are equal.
        return MACAddress.equals(other.getMACAddress());
    }

    @Override
    public int compareTo(RayBluetoothDevice o) {
        // The reversed subtraction sorts in descending order. With this device at 3 and o at 5 the
        // result is 2, so this device sorts after o.
        return o.distance - distance;
    }

    @Override
    public int hashCode() {
        return MACAddress.hashCode();
    }

    @Override
    public String toString() {
        // Prints as the name, a space, the distance and a newline, for example "Desk 4\n".
        return getName() + " " + getDistance() + "\n";
    }
}
