/*
 * Fetches the signed-in user's open balance from the partner portal's get-open-balance route and
 * wraps it in a response. processSuccessResult needs both a success status and an "info" object,
 * and otherwise throws with the portal's message, which may be null.
 */
package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOpenBalance;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingBalanceApiResponse;

/**
 * The user's open balance over all stays: what was ordered and what was paid.
 */
public class GetTripBookingBalanceApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> getBalance() {
        return sendAuthenticatedGetRequest(bookingsUrl("get-open-balance"));
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        JSONObject info = reply.optJSONObject("info");
        // optJSONObject gives null when "info" is absent or not an object. Unlike the details
        // request, which returns an unsuccessful response, this one reports the failure as an
        // exception.
        if (!isSuccess(reply) || info == null) {
            throw new Exception(message(reply));
        }
        return new GetTripBookingBalanceApiResponse(new TripBookingOpenBalance(info));
    }
}
