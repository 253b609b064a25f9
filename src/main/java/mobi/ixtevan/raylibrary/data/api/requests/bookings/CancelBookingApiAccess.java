/*
 * Sends an authenticated POST that cancels one booking in the active domain and turns the reply
 * into a booking response. The body holds only the active domain id and the booking id, and the
 * reply is read in the same shape as a booking fetch, from "response" then "booking".
 */
package mobi.ixtevan.raylibrary.data.api.requests.bookings;

import io.reactivex.Single;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.BookingApiResponse;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class CancelBookingApiAccess extends ApiAccess {

    // POST /Bookings/CancelBooking
    // Parameters = {domain_id, booking_id}
    public Single<ApiResponse> requestCancelBooking(int bookingId) {
        String url = RayUrlServer.getMainUrl("1") + "Bookings/CancelBooking";
        JSONObject postParams = new JSONObject();
        // If either put throws, the exception is dropped and the request goes out with whatever
        // was already set.
        try {
            postParams.put("domain_id", DomainManager.getActiveDomainId());
            postParams.put("booking_id", bookingId);
        } catch (Exception ignored) {
        }
        return sendAuthenticatedPostRequest(url, postParams);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception {
        JSONObject response = new JSONObject(json).getJSONObject("response");
        return new BookingApiResponse(new Booking(response.getJSONObject("booking")));
    }
}
