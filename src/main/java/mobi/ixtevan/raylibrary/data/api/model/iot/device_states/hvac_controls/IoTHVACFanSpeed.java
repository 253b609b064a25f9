/*
 * Fan speeds as an enum, each paired with the string form that fromString matches against.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls;

public enum IoTHVACFanSpeed {

	NONE(""),
	LOW("low-speed"),
	MID("mid-speed"),
	HIGH("high-speed");

	private final String value;

	IoTHVACFanSpeed(String s) {
		value = s;
	}

	/**
	 * Case-sensitive linear scan over all constants; null or unmatched input returns NONE, never
	 * null.
	 */
	public static IoTHVACFanSpeed fromString(String s) {
		for(IoTHVACFanSpeed m : values()) {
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
