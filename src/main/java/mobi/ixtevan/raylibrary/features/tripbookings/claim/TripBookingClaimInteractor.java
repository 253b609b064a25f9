/*
 * Posts a claim for the given reservation number and last name to the trip-booking API. It
 * subscribes on the IO scheduler and observes on the Android main thread, so the presenter's
 * result callback can update views directly.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.claim;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.PostTripBookingClaimApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingClaimInteractor implements TripBookingClaimContract.Interactor {
    @Override
    public Single<ApiResponse> requestClaim(final String reservationNumber, final String lastname) {
        return new PostTripBookingClaimApiAccess().requestClaim(reservationNumber, lastname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
