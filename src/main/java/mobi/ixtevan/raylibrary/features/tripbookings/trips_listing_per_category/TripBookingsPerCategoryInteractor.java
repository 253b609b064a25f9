/*
 * Picks the API call for a booking category and returns it as a Single that runs on the IO
 * scheduler and delivers on the Android main thread. That way the presenter's callbacks can update
 * views directly.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.GetTripBookingsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsCategory;

public class TripBookingsPerCategoryInteractor implements TripBookingsPerCategoryContract.Interactor {

    @Override
    public Single<ApiResponse> fetchBookings(TripBookingsCategory bookingsCategory) {
        // A new API access object is made for each fetch.
        final GetTripBookingsApiAccess api = new GetTripBookingsApiAccess();
        // Only UPCOMING gets the upcoming call; every other category value, PAST included, gets
        // the past bookings.
        switch (bookingsCategory) {
            case UPCOMING:
                return api.getUpcomingBookings()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            default:
                return api.getPastBookings()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
    }

}
