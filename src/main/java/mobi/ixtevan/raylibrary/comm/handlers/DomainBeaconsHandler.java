/*
 * Splits one successful response into three device lists: door-access beacons, Bluetooth devices
 * built from mac_address_doors entries, and general beacons. Unlike the other handlers, it does
 * not call the base success method. It reads the nested response object from the raw JSON itself.
 * Each list is recreated on every call, so nothing is carried over from an earlier response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.FooBeacon;
import mobi.ixtevan.raylibrary.object.RayBeacon;
import mobi.ixtevan.raylibrary.object.RayBluetoothDevice;

public class DomainBeaconsHandler extends MockBaseHandler {
    private ArrayList<RayBeacon> rayBeacons;
    private ArrayList<RayBluetoothDevice> rayBluetoothDevices;
    private ArrayList<FooBeacon> generalBeacons;

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        JSONObject jsonObject = response.getJSONObject("response");
        JSONArray array = jsonObject.optJSONArray("door_access");
        // When optJSONArray returns null, the length is taken as 0, so the loop is skipped and the
        // list stays empty instead of failing. The two other sections follow the same rule.
        int beaconsLength = array == null ? 0 : array.length();
        rayBeacons = new ArrayList<>();
        JSONObject jsonBeaconObject;
        for (int i = 0; i < beaconsLength; i++) {
            jsonBeaconObject = array.getJSONObject(i);
            // Each RayBeacon receives its position in the door_access array as a second argument.
            rayBeacons.add(new RayBeacon(jsonBeaconObject, i));
        }
        array = jsonObject.optJSONArray("mac_address_doors");
        int macDoorsLength = array == null ? 0 : array.length();
        rayBluetoothDevices = new ArrayList<>();
        JSONObject jsonMacDoorObject;
        for (int i = 0; i < macDoorsLength; i++) {
            jsonMacDoorObject = array.getJSONObject(i);
            rayBluetoothDevices.add(new RayBluetoothDevice(jsonMacDoorObject));
        }

        array = jsonObject.optJSONArray("general");
        int generalBeaconsLength = array == null ? 0 : array.length();
        generalBeacons = new ArrayList<>();
        JSONObject jsonGeneralObject;
        for (int i = 0; i < generalBeaconsLength; i++) {
            jsonGeneralObject = array.getJSONObject(i);
            // General entries go through the static parseJSON factory instead of a constructor.
            generalBeacons.add(FooBeacon.parseJSON(jsonGeneralObject));
        }
    }

    @Override
    public void handleError(JSONObject response, String errorCode, String errorMessage) throws Exception {
        super.handleError(response, errorCode, errorMessage);
    }

    public ArrayList<RayBeacon> getBeacons() {
        return rayBeacons;
    }

    public ArrayList<FooBeacon> getGeneralBeacons() {
        return generalBeacons;
    }

    public ArrayList<RayBluetoothDevice> getRayBluetoothDevices() {
        return rayBluetoothDevices;
    }
}
