package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingClaimApiResponse;

/**
 * Claims a reservation made elsewhere (by its number and the guest's last name) so that it joins
 * the user's stays.
 */
public class PostTripBookingClaimApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> requestClaim(String reservationNumber, String lastname) {
        JSONObject body = new JSONObject();
        try {
            body.put("reservation-number", reservationNumber);
            body.put("last-name", lastname);
        } catch (Exception ignored) {
            // String values under fixed keys cannot fail.
        }
        return sendAuthenticatedPostRequest(bookingsUrl("claim-booking"), body);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        return new PostTripBookingClaimApiResponse(isSuccess(reply), message(reply));
    }
}
