/*
 * Base state shared by every device type: the online flag and the device index, plus a factory
 * that picks the subclass from the device type. create(type, index, json) parses a fresh state.
 * create(device) copies a device's current state by serialising it with generateJSONObject and
 * parsing the result back. Subclasses extend both the parsing constructor and the JSON output with
 * their own keys.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;

import org.json.JSONObject;

public class IoTDeviceState implements Cloneable {

    private boolean online;
    private int deviceIndex;

    IoTDeviceState(boolean online, int deviceIndex) {
        this.online = online;
        this.deviceIndex = deviceIndex;
    }

    /**
     * The index comes from the device record, not the JSON; online stays false when "online?" is
     * absent or null.
     */
    IoTDeviceState(int deviceIndex, JSONObject jsonState) {
        try {
            this.deviceIndex = deviceIndex;
            if (!jsonState.isNull("online?")) {
                online = jsonState.getBoolean("online?");
            }
        } catch (Exception e) {
        }
    }

    /**
     * The copy is rebuilt from JSON, so it holds only what the current state writes; a copied
     * environmental sensor state keeps online, but its readings come back as 0.
     */
    public static IoTDeviceState create(IoTDevice device) {
        if (device == null || device.getLastState() == null) {
            return null;
        }

        return create(device.getType(), device.getIndex(), device.getLastState().generateJSONObject());
    }

    public static IoTDeviceState create(IoTDevice.Type type, int deviceIndex, JSONObject jsonLastState) {
        if (type == null || jsonLastState == null) {
            return null;
        }

        IoTDeviceState state;
        // Dimmer, door, motion and NONE get the base class, which keeps only the online flag.
        switch (type) {
            case DIMMER:
            case DOOR:
            case MOTION:
            case NONE:
            default:
                state = new IoTDeviceState(deviceIndex, jsonLastState);
                break;
            case DOOR_WINDOW_SENSOR:
                state = new IoTDeviceDoorWindowSensorState(deviceIndex, jsonLastState);
                break;
            case PLUG:
                state = new IoTDevicePlugState(deviceIndex, jsonLastState);
                break;
            case LIGHT_SWITCH:
                state = new IoTDeviceLightSwitchState(deviceIndex, jsonLastState);
                break;
            case ENVIRONMENTAL_SENSOR:
                state = new IoTDeviceEnvironmentalSensorState(deviceIndex, jsonLastState);
                break;
            case CURTAIN_CONTROLLER:
                state = new IoTDeviceCurtainControllerState(deviceIndex, jsonLastState);
                break;
            case HVAC_CONTROLLER:
                state = new IoTDeviceHVACControllerState(deviceIndex, jsonLastState);
                break;
        }

        return state;
    }

    public JSONObject generateJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("online?", online);
        } catch (Exception e) {
        }

        return object;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Package-private so subclasses such as the light switch can choose their JSON key; the index
     * itself is never written to JSON.
     */
    int getDeviceIndex() {
        return deviceIndex;
    }

}
