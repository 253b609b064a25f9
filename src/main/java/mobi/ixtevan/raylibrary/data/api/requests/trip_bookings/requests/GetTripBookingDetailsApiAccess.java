package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import android.net.Uri;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingDetailsApiResponse;

/**
 * One stay of the user by its room booking id, with its tenants, document state and door PIN.
 */
public class GetTripBookingDetailsApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> getBookingDetailsPerRoom(String roomBookingId) {
        return sendAuthenticatedGetRequest(bookingsUrl("get-booking-details")
                + "?room-booking-id=" + Uri.encode(roomBookingId));
    }

    /**
     * An error envelope or a missing booking gives an unsuccessful response without a booking.
     */
    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        JSONObject info = reply.optJSONObject("info");
        if (!isSuccess(reply) || info == null) {
            return new GetTripBookingDetailsApiResponse(false, null);
        }
        return new GetTripBookingDetailsApiResponse(true, new TripBooking(info));
    }
}
