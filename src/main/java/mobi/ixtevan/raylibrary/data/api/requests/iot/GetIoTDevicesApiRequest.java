/*
 * Requests the IoT devices available in a given room and turns the reply's "info" array into a
 * list of IoTDevice objects wrapped in a GetIoTDevicesApiResponse. The request is sent through the
 * unauthenticated GET inherited from TripBookingApiAccess. The overridden processSuccessResult
 * converts the body text into the typed response.
 */
package mobi.ixtevan.raylibrary.data.api.requests.iot;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.iot.GetIoTDevicesApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetIoTDevicesApiRequest extends TripBookingApiAccess {

    public Single<ApiResponse> getDevicesPerRoom(String roomID) {
        // The room id is concatenated into the query as-is, so it must already be valid query
        // text.
        String url = getBaseUrl() + "/mobile/devices/get-user-availabe-devices?room-id=" + roomID;
        return sendUnauthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        JSONObject jsonObject = new JSONObject(result);
        JSONArray devicesJson = jsonObject.getJSONArray("info");
        ArrayList<IoTDevice> devices = new ArrayList<>();
        // Devices keep the array's order, and an empty "info" array gives an empty list; a missing
        // "info" key makes getJSONArray throw out of this method.
        for (int i = 0; i < devicesJson.length(); i++) {
            JSONObject deviceJson = devicesJson.getJSONObject(i);
            IoTDevice device = new IoTDevice(deviceJson);
            devices.add(device);
        }
        return new GetIoTDevicesApiResponse(devices);
    }

}
