/*
 * Wraps the booking companion API calls as RxJava Singles that do their work on the io scheduler
 * and deliver their result on the Android main thread. Because of this, subscribers such as the
 * presenter can update views directly in their callbacks. Each call builds a fresh API access
 * object.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.companions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.GetTripBookingDetailsApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.PostTripBookingCompanionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingCompanionsInteractor implements TripBookingCompanionsContract.Interactor {

    @Override
    public Single<ApiResponse> requestCompanionAddition(String roomBookingId, String companionUsername) {
        return new PostTripBookingCompanionApiAccess()
                .requestCompanionAddition(roomBookingId, companionUsername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> removeCompanion(String roomBookingId, String companionUsername) {
        return new PostTripBookingCompanionApiAccess()
                .removeCompanion(roomBookingId, companionUsername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Not declared by the contract interface, so it can only be reached through the concrete class
     * type.
     */
    public Single<ApiResponse> getBookingDetailsPerRoom(String roomBookingId) {
        return new GetTripBookingDetailsApiAccess()
                .getBookingDetailsPerRoom(roomBookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
