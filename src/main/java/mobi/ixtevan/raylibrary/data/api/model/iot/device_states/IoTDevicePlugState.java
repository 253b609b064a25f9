/*
 * Holds a smart plug's on/off state, read from and written to a top-level "is-on?" key beside the
 * parent's "online?".
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.behavior.IoTDeviceSwitchedOnState;

import org.json.JSONObject;

public class IoTDevicePlugState extends IoTDeviceState implements IoTDeviceSwitchedOnState {

    private boolean switchOn;

    public IoTDevicePlugState(boolean online, int deviceIndex, boolean switchOn) {
        super(online, deviceIndex);
        this.switchOn = switchOn;
    }

    /**
     * An absent or null "is-on?" leaves the plug off.
     */
    IoTDevicePlugState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            if (!jsonLastState.isNull("is-on?")) {
                this.switchOn = jsonLastState.getBoolean("is-on?");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public JSONObject generateJSONObject() {
        // For example, online and on gives {"online?":true,"is-on?":true}.
        JSONObject object = super.generateJSONObject();

        try {
            object.put("is-on?", switchOn);
        } catch (Exception e) {
        }

        return object;
    }

    @Override
    public boolean isSwitchedOn() {
        return switchOn;
    }

    /**
     * Flips only the local flag; the new value shows up in the next generateJSONObject output.
     */
    public void toggleSwitch() {
        switchOn = !switchOn;
    }

}
