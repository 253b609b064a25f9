/*
 * Holds the on/off state of one switch on a light-switch device, whose JSON nests a separate
 * object per switch under a key chosen by the device index. Parsing and serialising use the same
 * key, so a state read for one switch writes back only that switch.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.behavior.IoTDeviceSwitchedOnState;

import org.json.JSONObject;

public class IoTDeviceLightSwitchState extends IoTDeviceState implements IoTDeviceSwitchedOnState {

    private boolean switchOn;

    public IoTDeviceLightSwitchState(boolean online, int deviceIndex, boolean switchOn) {
        super(online, deviceIndex);
        this.switchOn = switchOn;
    }

    /**
     * Reads {"<key>":{"is-on?":...}}; a missing nested object or a missing "is-on?" leaves
     * switchOn false, since optBoolean defaults to false.
     */
    IoTDeviceLightSwitchState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            String key = getSwitchIndexKey();
            if (!jsonLastState.isNull(key)) {
                JSONObject jsonSwitch = jsonLastState.optJSONObject(key);
                if (jsonSwitch != null) {
                    switchOn = jsonSwitch.optBoolean("is-on?");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public JSONObject generateJSONObject() {
        // For example, index 2 with the switch on gives
        // {"online?":...,"second-switch":{"is-on?":true}}.
        JSONObject object = super.generateJSONObject();

        try {
            JSONObject jsonSwitch = new JSONObject();
            jsonSwitch.put("is-on?", switchOn);
            object.put(getSwitchIndexKey(), jsonSwitch);
        } catch (Exception e) {
        }

        return object;
    }

    // Maps the device index to the key of its switch; any unknown index uses the first switch
    private String getSwitchIndexKey() {
        // Index 1 has no case of its own and falls to the default, so indexes 0 and 1 both give
        // "first-switch".
        switch (getDeviceIndex()) {
            case 0:
            default:
                return "first-switch";

            case 2:
                return "second-switch";

            case 3:
                return "third-switch";
        }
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
