/*
 * Carries three lists, of beacons, general beacons and Bluetooth devices, in one response. The
 * constructor stores each list reference as given, and the getters hand the same references back,
 * with no copying or null checks.
 */
package mobi.ixtevan.raylibrary.data.api.responses.DoorBeacon;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.FooBeacon;
import mobi.ixtevan.raylibrary.object.RayBeacon;
import mobi.ixtevan.raylibrary.object.RayBluetoothDevice;

public class GetDomainBeaconApiResponse implements ApiResponse {

    private ArrayList<RayBeacon> rayBeacons;
    private ArrayList<FooBeacon> generalBeacons;
    private ArrayList<RayBluetoothDevice> rayBluetoothDevices;

    /**
     * Nothing is validated, so any argument may be null or empty. A caller that later changes one
     * of these lists also changes what the matching getter returns.
     */
    public GetDomainBeaconApiResponse(ArrayList<RayBeacon> rayBeacons, ArrayList<FooBeacon> generalBeacons, ArrayList<RayBluetoothDevice> rayBluetoothDevices) {
        this.rayBeacons = rayBeacons;
        this.generalBeacons = generalBeacons;
        this.rayBluetoothDevices = rayBluetoothDevices;
    }

    public ArrayList<RayBeacon> getRayBeacons() {
        return rayBeacons;
    }

    public ArrayList<FooBeacon> getGeneralBeacons() {
        return generalBeacons;
    }

    public ArrayList<RayBluetoothDevice> getRayBluetoothDevices() {
        return rayBluetoothDevices;
    }
}
