package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingsApiResponse;

/**
 * The signed-in user's stays of one category: upcoming (not yet checked out) or past.
 */
public class GetTripBookingsApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> getUpcomingBookings() {
        return sendAuthenticatedGetRequest(bookingsUrl("get-user-bookings") + "?category=upcoming");
    }

    public Single<ApiResponse> getPastBookings() {
        return sendAuthenticatedGetRequest(bookingsUrl("get-user-bookings") + "?category=past");
    }

    /**
     * The stays going on now (checked in, not yet checked out): the rooms whose devices the IoT
     * controls screen can reach.
     */
    public Single<ApiResponse> getCurrentBookings() {
        return sendAuthenticatedGetRequest(bookingsUrl("get-user-bookings") + "?category=current");
    }

    /**
     * "info" holds the bookings; an error envelope fails the request with its message.
     */
    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject reply = new JSONObject(result);
        if (!isSuccess(reply)) {
            throw new Exception(message(reply));
        }
        ArrayList<TripBooking> bookings = new ArrayList<>();
        JSONArray info = reply.optJSONArray("info");
        if (info != null) {
            for (int i = 0; i < info.length(); i++) {
                bookings.add(new TripBooking(info.getJSONObject(i)));
            }
        }
        return new GetTripBookingsApiResponse(bookings);
    }
}
