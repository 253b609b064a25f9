/*
 * Declares the roles of the reservation-claim screen: a view with progress, failure and
 * success-exit states, a presenter taking number and last name, and an interactor returning a
 * Single.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.claim;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingClaimContract {
    public interface View extends BaseView<Presenter> {
        void showOperationLoading();

        /**
         * message may be null or empty, in which case the activity shows its own failure text.
         */
        void showOperationFailed(final String message);

        void finishWithResultFlagOn();
    }

    public interface Presenter extends BasePresenter<View> {
        void onClaimRequested(final String reservationNumber, final String lastName);
    }

    public interface Interactor {
        Single<ApiResponse> requestClaim(final String reservationNumber, final String lastName);
    }
}
