/*
 * Holds whether a door or window sensor reports open, read from the "open?" key; nothing is added
 * to the parent's JSON output, so serialising keeps only "online?".
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import org.json.JSONObject;

public class IoTDeviceDoorWindowSensorState extends IoTDeviceState {

    private boolean open;

    public IoTDeviceDoorWindowSensorState(boolean online, int deviceIndex, boolean open) {
        super(online, deviceIndex);
        this.open = open;
    }

    /**
     * An absent or null "open?" leaves open false.
     */
    IoTDeviceDoorWindowSensorState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            if (!jsonLastState.isNull("open?")) {
                open = jsonLastState.getBoolean("open?");
            }
        } catch (Exception e) {
        }
    }

    public boolean isOpen() {
        return open;
    }

}
