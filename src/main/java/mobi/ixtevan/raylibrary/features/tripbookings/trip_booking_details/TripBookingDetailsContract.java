/*
 * Groups the three roles of the booking details screen. The interactor returns RxJava Singles of
 * ApiResponse for loading a booking and for changing its status, the view draws the loading, error
 * and content states and opens other screens, and the presenter receives the user's actions from
 * the view. Check-in and check-out share one set of view and presenter methods, told apart by an
 * isCheckIn flag.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserPreferences;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingDetailsContract {

    public interface Interactor {
        Single<ApiResponse> getBookingDetailsPerRoom(String roomIdentifier);

        Single<ApiResponse> requestCheckin(String restIdentifier);

        Single<ApiResponse> requestCheckout(String restIdentifier);
    }

    public interface View extends BaseView<Presenter> {

        void showContentLoading();

        void showContentError();

        /**
         * showState controls whether the state section is displayed; the three enable flags toggle
         * the companions, IoT and stay preferences entries.
         */
        void showBookingDetails(TripBooking booking, boolean showState, boolean enableCompanions,
                                boolean enableControlIoT,  boolean enableStayPreferences);

        void openCompanions(String roomBookingId, ArrayList<TripBookingTenant> arrTenant);

        void openIoTControls(String roomBookingId, String roomNumber);

        void openStayPreferences(TripBookingUserPreferences tripBookingUserPreferences);

        void openDocumentSubmissionView();

        void showChangeTripStatusConfirmation(boolean isCheckIn);

        void showChangeTripStatusInProgress(boolean isCheckIn);

        void showChangeTripStatusSuccess(boolean isCheckIn);

        void showChangeTripStatusError(boolean isCheckIn, String message);

        void informParentOfChangesApplied(boolean close);
    }

    public interface Presenter extends BasePresenter<TripBookingDetailsContract.View> {

        void onReloadSelected();

        void onManageCompanionsSelected();

        void onDocumentSelected();

        void onDocumentUpdated();

        void onChangeStatusSelected(boolean isCheckIn);

        /**
         * The activity calls this only after the user proceeds in the confirmation dialog; true
         * means check-in, false check-out.
         */
        void onChangeStatusConfirmed(boolean isCheckIn);

        /**
         * Declared for the presenter; the activity shown here does not call it.
         */
        void onCompanionsModified();

        void onControlIoTSelected();

        void onStayPreferencesSelected();
    }
}
