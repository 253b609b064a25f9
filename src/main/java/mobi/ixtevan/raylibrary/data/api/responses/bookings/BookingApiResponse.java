package mobi.ixtevan.raylibrary.data.api.responses.bookings;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.Booking;

/**
 * One meeting room booking, as returned when a booking is fetched, made or cancelled.
 */
public class BookingApiResponse implements ApiResponse {

    private final Booking booking;

    public BookingApiResponse(Booking booking) {
        this.booking = booking;
    }

    public Booking getBooking() {
        return booking;
    }
}
