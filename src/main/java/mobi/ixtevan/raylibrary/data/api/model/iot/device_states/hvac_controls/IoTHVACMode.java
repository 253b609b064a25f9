/*
 * HVAC operating modes as an enum, each paired with the string form that fromString matches
 * against.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls;

public enum IoTHVACMode {
    NONE(""),
    HEAT("heating-mode"),
    COLD("cooling-mode"),
    DRY("dehumidifying-mode"),
    AUTO("auto"),
    WIND("fan-on");

    private final String value;

    IoTHVACMode(String s) {
        value = s;
    }

    /**
     * Exact, case-sensitive match over all constants; null or unknown strings such as "Auto" fall
     * back to NONE, so callers never receive null.
     */
    public static IoTHVACMode fromString(String s) {
        for(IoTHVACMode m : values()) {
            if(m.getValue().equals(s)) {
                return m;
            }
        }
        return NONE;
    }

    public String getValue() {
        return value;
    }
}
