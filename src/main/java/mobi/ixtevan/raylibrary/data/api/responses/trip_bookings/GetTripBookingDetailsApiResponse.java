/*
 * Response holder pairing a success flag with one trip booking; both fields are set only in the
 * constructor and have no setters, so callers can only read them through the two getters.
 */
package mobi.ixtevan.raylibrary.data.api.responses.trip_bookings;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetTripBookingDetailsApiResponse implements ApiResponse {
    private boolean success;
    private TripBooking booking;

    public GetTripBookingDetailsApiResponse(boolean success, TripBooking booking) {
        this.success = success;
        this.booking = booking;
    }

    public boolean isSuccess() {
        return success;
    }

    public TripBooking getBooking() {
        return booking;
    }
}
