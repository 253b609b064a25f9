/*
 * Contract for device state objects that can report whether the device is switched on.
 */
package mobi.ixtevan.raylibrary.data.api.model.iot.device_states.behavior;

public interface IoTDeviceSwitchedOnState {
    boolean isSwitchedOn();
}
