/*
 * Response holder whose single final field carries a trip booking's open balance, set once at
 * construction and returned unchanged by its getter.
 */
package mobi.ixtevan.raylibrary.data.api.responses.trip_bookings;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOpenBalance;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetTripBookingBalanceApiResponse implements ApiResponse {
    private final TripBookingOpenBalance balance;

    public GetTripBookingBalanceApiResponse(TripBookingOpenBalance balance) {
        this.balance = balance;
    }

    public TripBookingOpenBalance getBalance() {
        return balance;
    }
}
