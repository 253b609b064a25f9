/*
 * Wraps one list of IoTDevice objects. The constructor keeps the reference it receives, so later
 * changes to that list show through getArrayDevices.
 */
package mobi.ixtevan.raylibrary.data.api.responses.iot;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetIoTDevicesApiResponse implements ApiResponse {

    private ArrayList<IoTDevice> arrayDevices;

    public GetIoTDevicesApiResponse(ArrayList<IoTDevice> arrayDevices) {
        this.arrayDevices = arrayDevices;
    }

    public ArrayList<IoTDevice> getArrayDevices() {
        return arrayDevices;
    }
}
