/*
 * Response holder for a list of trip bookings; the constructor keeps the caller's ArrayList
 * reference, so the getter returns that same list and any change to it is shared.
 */
package mobi.ixtevan.raylibrary.data.api.responses.trip_bookings;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetTripBookingsApiResponse implements ApiResponse {
    private ArrayList<TripBooking> arrayBookings;

    public GetTripBookingsApiResponse(ArrayList<TripBooking> arrayBookings) {
        this.arrayBookings = arrayBookings;
    }

    public ArrayList<TripBooking> getArrayBookings() {
        return arrayBookings;
    }
}
