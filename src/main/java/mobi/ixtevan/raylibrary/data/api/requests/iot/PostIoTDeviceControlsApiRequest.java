/*
 * Asks the server to apply a state to one device by sending a PUT whose body carries the state's
 * generated JSON under "commands" and the target id under "device-id". The reply is checked for a
 * "status" field. An "error" status becomes a thrown Exception carrying the server's "message";
 * any other status yields an empty PostIoTDeviceControlsApiResponse to signal success.
 */
package mobi.ixtevan.raylibrary.data.api.requests.iot;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.iot.PostIoTDeviceControlsApiResponse;

import org.json.JSONObject;

public class PostIoTDeviceControlsApiRequest extends TripBookingApiAccess {
    public Single<ApiResponse> updateDeviceState(String deviceId, IoTDeviceState state) {

        JSONObject postBody = new JSONObject();
        try {
            postBody.put("commands", state.generateJSONObject());
            postBody.put("device-id", deviceId);
        } catch (Exception e) {

        }
        String url = getBaseUrl() + "/api/v1/private/iot/control-device";
        return sendUnauthenticatedPutRequest(url, postBody);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        JSONObject response = new JSONObject(result);
        // getString throws when "status" is absent, so such a reply also fails instead of counting
        // as success.
        if (response.getString("status").equals("error")) {
            String errorMessage = response.getString("message");
            throw new Exception(errorMessage);
        }
        return new PostIoTDeviceControlsApiResponse();
    }
}
