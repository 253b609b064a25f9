/*
 * Holds a curtain controller's state, namely whether it is moving and its position as a
 * percentage, read from the state JSON and written back as a payload.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import org.json.JSONObject;

public class IoTDeviceCurtainControllerState extends IoTDeviceState {

    private boolean underway;
    private int percentage;

    /**
     * Used to build outgoing state; underway stays false.
     */
    public IoTDeviceCurtainControllerState(boolean online, int deviceIndex, int percentage) {
        super(online, deviceIndex);
        this.percentage = percentage;
    }

    /**
     * Missing or null keys keep the defaults false and 0; a wrong-typed "underway" throws and
     * skips the percentage read as well.
     */
    IoTDeviceCurtainControllerState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            if (!jsonLastState.isNull("underway")) {
                underway = jsonLastState.getBoolean("underway");
            }
            if (!jsonLastState.isNull("percentage")) {
                percentage = jsonLastState.getInt("percentage");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public JSONObject generateJSONObject() {
        // Adds only "percentage" to the parent's "online?" key and never writes underway; online
        // at 40 gives {"online?":true,"percentage":40}.
        JSONObject object = super.generateJSONObject();

        try {
            object.put("percentage", percentage);
        } catch (Exception e) {
        }

        return object;
    }

    public boolean isUnderway() {
        return underway;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

}
