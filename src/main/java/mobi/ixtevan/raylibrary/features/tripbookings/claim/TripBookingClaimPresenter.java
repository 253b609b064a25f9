/*
 * Sends a reservation claim when the view asks and maps the outcome to a success exit or a failure
 * message. Nothing starts in onViewStarted; requests begin only in onClaimRequested, and
 * onViewStopped disposes all of them together.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.claim;

import io.reactivex.disposables.CompositeDisposable;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingClaimApiResponse;

public class TripBookingClaimPresenter extends RayApiPresenter implements TripBookingClaimContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final TripBookingClaimContract.Interactor interactor;
    private TripBookingClaimContract.View view;

    public TripBookingClaimPresenter(final TripBookingClaimContract.Interactor interactor) {
        compositeDisposable = new CompositeDisposable();
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(TripBookingClaimContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void onClaimRequested(final String reservationNumber, final String lastName) {
        view.showOperationLoading();
        compositeDisposable.add(interactor.requestClaim(reservationNumber, lastName)
                .subscribe((res, err) -> {
                    // Success needs both no transport error and isSuccess() on the reply; a
                    // delivered reply with isSuccess false still counts as failure.
                    if (err == null && ((PostTripBookingClaimApiResponse) res).isSuccess()) {
                        view.finishWithResultFlagOn();
                    } else {
                        // On a transport error res is null, so null is passed and the activity
                        // falls back to its generic text; otherwise the server's own message is
                        // shown.
                        view.showOperationFailed(res != null ? ((PostTripBookingClaimApiResponse) res).getMessage() : null);
                    }
                }));
    }
}
