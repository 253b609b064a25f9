package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingStatusApiResponse;

/**
 * Checks the user in to or out of a stay, by its room booking request id; the portal answers
 * whether it did, with a message when it did not.
 */
public class PostTripBookingChangeStatusApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> requestCheckin(String roomBookingRequestId) {
        return sendAuthenticatedPostRequest(bookingsUrl("check-in"), body(roomBookingRequestId));
    }

    public Single<ApiResponse> requestCheckout(String roomBookingRequestId) {
        return sendAuthenticatedPostRequest(bookingsUrl("check-out"), body(roomBookingRequestId));
    }

    private static JSONObject body(String roomBookingRequestId) {
        JSONObject body = new JSONObject();
        try {
            body.put("room-booking-request-id", roomBookingRequestId);
        } catch (Exception ignored) {
            // A string value under a fixed key cannot fail.
        }
        return body;
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        return new PostTripBookingStatusApiResponse(isSuccess(reply), message(reply));
    }
}
