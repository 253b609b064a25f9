/*
 * Holds an environmental sensor's readings (temperature, humidity, illumination and charge) parsed
 * from its state JSON. It has only a package-private constructor, so it is built through
 * IoTDeviceState.create. It writes nothing beyond the parent's "online?" key.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states;

import org.json.JSONObject;

public class IoTDeviceEnvironmentalSensorState extends IoTDeviceState {

    private double temperature;
    private double humidity;
    private double illumination;
    private int charge;

    /**
     * Each reading stays 0 when its key is absent or null; a value that fails to parse stops the
     * remaining reads, so the later readings also stay 0.
     */
    IoTDeviceEnvironmentalSensorState(int deviceIndex, JSONObject jsonLastState) {
        super(deviceIndex, jsonLastState);
        try {
            if (!jsonLastState.isNull("temperature")) {
                temperature = jsonLastState.getDouble("temperature");
            }
            if (!jsonLastState.isNull("humidity")) {
                humidity = jsonLastState.getDouble("humidity");
            }
            if (!jsonLastState.isNull("illumination")) {
                illumination = jsonLastState.getDouble("illumination");
            }
            if (!jsonLastState.isNull("charge")) {
                charge = jsonLastState.getInt("charge");
            }
        } catch (Exception e) {
        }
    }

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getIllumination() {
        return illumination;
    }

    public int getCharge() {
        return charge;
    }

}
