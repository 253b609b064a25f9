/*
 * Holds one device parsed from a JSON object: its identity, type, name, active flag, index and
 * last reported state. The constructor reads each key only when it is present and non-null. It
 * then hands the nested "device-state" object, with the type and index already parsed, to
 * IoTDeviceState.create, which picks the state subclass. The Type enum maps the wire strings to
 * constants, and setLastState lets callers replace the state after parsing.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;

import org.json.JSONObject;

public class IoTDevice {

    private String id;
    private Type type;
    private String typeId;
    private String typeName;
    private String name;
    private boolean active;
    /**
     * Stays 0 when absent; it is passed to the state so a multi-switch device can pick which
     * switch key to read.
     */
    private int index;
    private IoTDeviceState lastState;

    /**
     * Keys are read in order inside one try, so a value of the wrong type throws and every later
     * field keeps its default; for example, a non-integer "index" leaves index 0 and lastState
     * null.
     */
    public IoTDevice(JSONObject jsonObject) {
        try {
            if (!jsonObject.isNull("uuid")) {
                id = jsonObject.getString("uuid");
            }
            if (!jsonObject.isNull("device-type")) {
                type = Type.fromString(jsonObject.getString("device-type"));
            }
            if (!jsonObject.isNull("device-type-id")) {
                typeId = jsonObject.getString("device-type-id");
            }
            if (!jsonObject.isNull("device-type-name")) {
                typeName = jsonObject.getString("device-type-name");
            }
            if (!jsonObject.isNull("name")) {
                name = jsonObject.getString("name");
            }
            if (!jsonObject.isNull("active?")) {
                active = jsonObject.getBoolean("active?");
            }
            if (!jsonObject.isNull("index")) {
                index = jsonObject.getInt("index");
            }
            // Type and index must already be set at this point: with no "device-type" key, type is
            // null, create returns null, and lastState stays null.
            if (!jsonObject.isNull("device-state")) {
                JSONObject jsonDeviceState = jsonObject.getJSONObject("device-state");
                lastState = IoTDeviceState.create(type, index, jsonDeviceState);
            }
        } catch (Exception e) {
        }
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public int getIndex() {
        return index;
    }

    public IoTDeviceState getLastState() {
        return lastState;
    }

    public void setLastState(IoTDeviceState lastState) {
        this.lastState = lastState;
    }

    public enum Type {

        NONE(""),
        MOTION("motion"),
        DIMMER("dimmer"),
        DOOR_WINDOW_SENSOR("door-window-sensor"),
        PLUG("plug"),
        LIGHT_SWITCH("light-switch"),
        ENVIRONMENTAL_SENSOR("environmental-sensor"),
        CURTAIN_CONTROLLER("curtain-controller"),
        HVAC_CONTROLLER("hvac-controller"),
        DOOR("door");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Linear scan with an exact, case-sensitive match; an unknown string or null gives NONE,
         * so "Plug" returns NONE while "plug" returns PLUG.
         */
        public static Type fromString(String value) {
            for (Type type : values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }

            return NONE;
        }

        public String getValue() {
            return value;
        }

    }

}
