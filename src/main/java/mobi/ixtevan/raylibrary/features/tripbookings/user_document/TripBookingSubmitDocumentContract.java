/*
 * Ties the document submission screen together through three interfaces. The view shows progress
 * or failure, or finishes. The interactor returns a Single with the upload response. The presenter
 * receives the built document when the user submits.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.user_document;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingSubmitDocumentContract {

    public interface View extends BaseView<Presenter> {

        void showSubmissionInProgress();

        /**
         * The message may be null; the presenter passes null on network errors and on invalid
         * documents.
         */
        void showSubmissionFailed(String message);

        void finishWithResultFlagOn();

    }

    public interface Interactor {

        Single<ApiResponse> submitDocument(TripBookingUserDocument document);

    }

    public interface Presenter extends BasePresenter<View> {

        void onSubmitSelected(TripBookingUserDocument document);

    }
}
