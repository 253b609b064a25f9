/*
 * Wraps the document upload API call in a Single that subscribes on the IO scheduler and delivers
 * its result on the Android main thread, so the presenter's callback can update the view directly.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.user_document;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.PostTripBookingUserDocumentApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingSubmitDocumentInteractor implements TripBookingSubmitDocumentContract.Interactor {

    @Override
    public Single<ApiResponse> submitDocument(TripBookingUserDocument document) {
        // Nothing is sent until the caller subscribes, and each call builds a new API access
        // object.
        return new PostTripBookingUserDocumentApiAccess().submitDocument(document)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
