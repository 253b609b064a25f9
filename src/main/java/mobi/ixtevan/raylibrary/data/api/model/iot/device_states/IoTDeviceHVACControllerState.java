/*
 * Holds an HVAC controller's power, measured and target temperatures, mode and fan speed, parsed
 * from state JSON and serialised back as a payload. It implements the shared switched-on contract,
 * so callers can read power without knowing the device type. Callers change fields through the
 * setters, then call generateJSONObject to build the output.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.behavior.IoTDeviceSwitchedOnState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACFanSpeed;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACMode;

import org.json.JSONObject;

public class IoTDeviceHVACControllerState extends IoTDeviceState implements IoTDeviceSwitchedOnState {

    private boolean switchOn;
    private double temperature;
    private double targetTemperature;
    private IoTHVACMode mode;
    private IoTHVACFanSpeed fanSpeed;

    /**
     * Sets only online, index and power; mode and fanSpeed stay null and both temperatures stay
     * 0.0.
     */
    public IoTDeviceHVACControllerState(boolean online, int deviceIndex, boolean switchOn) {
        super(online, deviceIndex);
        this.switchOn = switchOn;
    }

    /**
     * Absent values get sentinels rather than zero: -1.0 for both temperatures and NONE for mode
     * and fan speed. This keeps a real 0.0 reading distinct from a missing one. If a wrong-typed
     * value throws, the later fields keep 0.0 or null instead of these sentinels.
     */
    IoTDeviceHVACControllerState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            if (!jsonLastState.isNull("is-on?")) {
                switchOn = jsonLastState.getBoolean("is-on?");
            }
            if (!jsonLastState.isNull("temperature")) {
                this.temperature = jsonLastState.getDouble("temperature");
            } else {
                this.temperature = -1.0;
            }
            if (!jsonLastState.isNull("target-temperature")) {
                this.targetTemperature = jsonLastState.getDouble("target-temperature");
            } else {
                this.targetTemperature = -1.0;
            }
            if (!jsonLastState.isNull("mode")) {
                mode = IoTHVACMode.fromString(jsonLastState.getString("mode"));
            } else {
                mode = IoTHVACMode.NONE;
            }
            if (!jsonLastState.isNull("fan-speed")) {
                fanSpeed = IoTHVACFanSpeed.fromString(jsonLastState.getString("fan-speed"));
            } else {
                fanSpeed = IoTHVACFanSpeed.NONE;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public JSONObject generateJSONObject() {
        // Writes power, mode, fan speed and target temperature, but not the measured temperature.
        // A null mode or fanSpeed throws on getValue and drops the keys after it, so a state from
        // the public constructor yields only "online?" and "is-on?".
        JSONObject object = super.generateJSONObject();

        try {
            object.put("is-on?", switchOn);
            object.put("mode", mode.getValue());
            object.put("fan-speed", fanSpeed.getValue());
            object.put("target-temperature", targetTemperature);
        } catch (Exception e) {
        }

        return object;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTargetTemperature() {
        return targetTemperature;
    }

    public IoTHVACMode getMode() {
        return mode;
    }

    public IoTHVACFanSpeed getFanSpeed() {
        return fanSpeed;
    }

    @Override
    public boolean isSwitchedOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTargetTemperature(double targetTemperature) {
        this.targetTemperature = targetTemperature;
    }

    public void setMode(IoTHVACMode mode) {
        this.mode = mode;
    }

    public void setFanSpeed(IoTHVACFanSpeed fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

}
