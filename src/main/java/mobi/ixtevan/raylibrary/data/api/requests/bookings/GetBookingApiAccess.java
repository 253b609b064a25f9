/*
 * Fetches one booking of the active domain by id with an authenticated GET and turns the reply
 * into a booking response.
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

public class GetBookingApiAccess extends ApiAccess {

    // GET /Bookings/GetBooking?domain_id=1&booking_id=12
    public Single<ApiResponse> requestBooking(int bookingId) {
        // Both query values are ints appended as decimal text, so they need no URL encoding.
        String url = RayUrlServer.getMainUrl("1")
                + "Bookings/GetBooking?domain_id=" + DomainManager.getActiveDomainId()
                + "&booking_id=" + bookingId;
        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception {
        // The booking is read from the object under "response", the same shape the book and cancel
        // replies use.
        JSONObject response = new JSONObject(json).getJSONObject("response");
        return new BookingApiResponse(new Booking(response.getJSONObject("booking")));
    }
}
