/*
 * Turns the three booking API calls into Singles that run their work on the RxJava io scheduler
 * and deliver results on the Android main thread, so subscribers can update views directly.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.GetTripBookingDetailsApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.PostTripBookingChangeStatusApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingDetailsInteractor implements TripBookingDetailsContract.Interactor {
    public TripBookingDetailsInteractor() {
    }

    @Override
    public Single<ApiResponse> getBookingDetailsPerRoom(String roomIdentifier) {
        // A new API access object is created for every call; none is kept between calls.
        GetTripBookingDetailsApiAccess getUserTripBookingApiAccess = new GetTripBookingDetailsApiAccess();
        // subscribeOn moves the request off the main thread, and observeOn returns the result to
        // it.
        return getUserTripBookingApiAccess.getBookingDetailsPerRoom(roomIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> requestCheckin(String roomBookingRequestId) {
        // Check-in and check-out use the same change-status access class and differ only in the
        // method called.
        PostTripBookingChangeStatusApiAccess postTripBookingChangeStatusApiAccess = new PostTripBookingChangeStatusApiAccess();
        return postTripBookingChangeStatusApiAccess.requestCheckin(roomBookingRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> requestCheckout(String roomBookingRequestId) {
        PostTripBookingChangeStatusApiAccess postTripBookingChangeStatusApiAccess = new PostTripBookingChangeStatusApiAccess();
        return postTripBookingChangeStatusApiAccess.requestCheckout(roomBookingRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
