package mobi.ixtevan.raylibrary.features.tripbookings.user_document;

import io.reactivex.disposables.CompositeDisposable;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingUserDocumentApiResponse;

/**
 * Checks the document, uploads it, and tells the view whether it worked.
 */
public class TripBookingSubmitDocumentPresenter extends RayApiPresenter implements TripBookingSubmitDocumentContract.Presenter {

    /** M E M B E R   V A R I A B L E S **/

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // view & interactor
    private final TripBookingSubmitDocumentContract.Interactor interactor;
    private TripBookingSubmitDocumentContract.View view;

    // variables
    private TripBookingUserDocument document;

    /** C O N S T R U C T O R **/

    public TripBookingSubmitDocumentPresenter(TripBookingSubmitDocumentContract.Interactor interactor) {
        this.interactor = interactor;
    }

    /** V I E W   L I F E C Y C L E **/

    @Override
    public void onViewAttached(TripBookingSubmitDocumentContract.View view) {
        this.view = view;
        // Hands itself back to the view so both hold the same presenter.
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {}

    @Override
    public void onViewStopped() {
        // After dispose, any later add is disposed at once, so no submit works after the view
        // stops.
        compositeDisposable.dispose();
    }

    /** V I E W   I N T E R F A C E **/

    @Override
    public void onSubmitSelected(TripBookingUserDocument document) {
        this.document = document;
        // An invalid document fails at once with no network call.
        if(document.isValid()) {
            submitDocument();
        } else {
            view.showSubmissionFailed(null);
        }
    }

    private void submitDocument() {
        view.showSubmissionInProgress();

        // The BiConsumer form gets either a response or an error, never both.
        compositeDisposable.add(interactor.submitDocument(document).subscribe((response, error) -> {
            if(error != null) {
                view.showSubmissionFailed(null);
            } else {
                PostTripBookingUserDocumentApiResponse r = (PostTripBookingUserDocumentApiResponse)response;
                boolean isSuccess = r.isSuccess();
                String strMessage = r.getMessage();

                if(isSuccess) {
                    view.finishWithResultFlagOn();
                } else {
                    // A server refusal passes its message on; transport errors pass null.
                    view.showSubmissionFailed(strMessage);
                }
            }
        }));
    }

}
