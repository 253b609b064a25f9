/*
 * Fetches the open balance from the trip-booking API, subscribing on the IO scheduler and
 * observing on the Android main thread, so the presenter's callback may touch views directly.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.balance;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.GetTripBookingBalanceApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingBalanceInteractor implements TripBookingBalanceContract.Interactor {
    @Override
    public Single<ApiResponse> getOutstandingBalance() {
        return new GetTripBookingBalanceApiAccess().getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
