/*
 * Runs the booking details screen. On start it loads the details for the room booking id through
 * the interactor, then shows a loading state, an error, or the booking together with an "active"
 * flag worked out from its status. Menu actions for companions, IoT controls, stay preferences and
 * documents are passed to the view, guarded by the loaded booking. Check-in and check-out first
 * ask the view for confirmation, then send the request using the booking request id. All
 * subscriptions share one CompositeDisposable that is disposed when the view stops.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details;

import io.reactivex.disposables.CompositeDisposable;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingStatus;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserPreferences;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingDetailsApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingStatusApiResponse;

public class TripBookingDetailsPresenter extends RayApiPresenter implements TripBookingDetailsContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Supplies the Singles for the details, check-in and check-out requests; each one is
     * subscribed here and added to compositeDisposable.
     */
    private final TripBookingDetailsContract.Interactor interactor;

    /**
     * Set only by onViewAttached, which must run before onViewStarted because every other method
     * calls into the view.
     */
    private TripBookingDetailsContract.View view;

    private final String roomBookingRequestId;
    private final String roomBookingId;

    /**
     * Holds the last booking that loaded successfully; it is null before the first load and during
     * each reload, and the companion guard checks it.
     */
    private TripBooking booking;

    TripBookingDetailsPresenter(TripBookingDetailsContract.Interactor interactor,
                                String roomBookingRequestId,
                                String roomBookingId) {
        this.interactor = interactor;

        this.roomBookingRequestId = roomBookingRequestId;
        this.roomBookingId = roomBookingId;
    }

    @Override
    public void onViewAttached(TripBookingDetailsContract.View view) {
        this.view = view;
        // Hands this presenter back to the view, so the view can forward user actions without
        // building one itself.
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        fetchDetails();
    }

    @Override
    public void onViewStopped() {
        // Disposing cancels every pending fetch or status request, so their callbacks no longer
        // reach a stopped view.
        compositeDisposable.dispose();
    }

    @Override
    public void onReloadSelected() {
        // Clearing the booking makes onManageCompanionsSelected do nothing until the new details
        // have arrived.
        booking = null;
        onViewStarted();
    }

    @Override
    public void onManageCompanionsSelected() {
        // Both the room booking id and a loaded booking are needed, because the companions screen
        // takes the id together with the booking's tenants.
        if (this.roomBookingId != null && this.booking != null)
            this.view.openCompanions(this.roomBookingId, this.booking.getTenants());
    }

    @Override
    public void onCompanionsModified() {
        onReloadSelected();
        this.view.informParentOfChangesApplied(false);
    }

    @Override
    public void onControlIoTSelected() {
        final String roomId = booking.getRoomId();
        final String spaceName = booking.getSpaceName();
        // Opens the IoT controls only when the booking has both a room id and a space name; if
        // either is missing the selection is ignored.
        if (roomId != null && spaceName != null)
            this.view.openIoTControls(roomId, spaceName);
    }

    @Override
    public void onStayPreferencesSelected() {
        // Preferences are only offered for a booking that has a room id, and they are always
        // opened with the fixed flags false and true.
        if (booking.getRoomId() != null) {
            this.view.openStayPreferences(
                    new TripBookingUserPreferences(false, true));
        }
    }

    @Override
    public void onDocumentSelected() {
        this.view.openDocumentSubmissionView();
    }

    @Override
    public void onDocumentUpdated() {
        onReloadSelected();
        this.view.informParentOfChangesApplied(false);
    }

    @Override
    public void onChangeStatusSelected(boolean checkin) {
        // Only asks for confirmation here; the request itself is sent from onChangeStatusConfirmed
        // once the user agrees.
        this.view.showChangeTripStatusConfirmation(checkin);
    }

    @Override
    public void onChangeStatusConfirmed(boolean checkin) {
        // The same flag that was passed to the confirmation picks the request: true sends a
        // check-in, false a check-out.
        if (checkin)
            requestCheckin();
        else
            requestCheckout();
    }

    private void fetchDetails() {
        // Loading is shown before the id is checked, so a null room booking id switches straight
        // from loading to the error state.
        this.view.showContentLoading();

        if (this.roomBookingId != null) {
            booking = null;
            compositeDisposable.add(
                    interactor.getBookingDetailsPerRoom(this.roomBookingId)
                            .subscribe((response, error) -> {

                                if (error != null)
                                    // an error has occurred
                                    this.view.showContentError();

                                else
                                    // received a response
                                    processBookingDetails((GetTripBookingDetailsApiResponse) response);

                            }));
        } else {
            this.view.showContentError();
        }
    }

    private void processBookingDetails(GetTripBookingDetailsApiResponse response) {

        // A usable result needs a response, a success flag and a booking; if any of the three is
        // missing the view shows the error state.
        if (response != null && response.isSuccess() && (response.getBooking() != null)) {

            this.booking = response.getBooking();

            boolean isActive = false;
            final TripBookingStatus bookingStatus = this.booking.getStatus();
            // Pending confirmation, confirmed and checked in count as active; any other status,
            // for example a checked-out booking, leaves isActive false.
            switch (bookingStatus) {

                case PENDING_CONFIRMATION:
                case CONFIRMED:
                case CHECKED_IN:
                    isActive = true;
                    break;

                default:
                    break;

            }

            // The three trailing flags are always passed as false; only the booking and isActive
            // change from one call to the next.
            this.view.showBookingDetails(this.booking, isActive, false,
                    false, false);

        } else {
            this.view.showContentError();
        }

    }

    private void requestCheckin() {

        // Passing true tells the view that the pending change is a check-in.
        this.view.showChangeTripStatusInProgress(true);

        // Status changes are sent with roomBookingRequestId, while details are loaded with
        // roomBookingId.
        compositeDisposable.add(
                interactor.requestCheckin(this.roomBookingRequestId)
                        .subscribe((response, error) -> {

                            if (error != null) {
                                // an error has occurred
                                view.showChangeTripStatusError(true, error.getMessage());

                            } else {
                                // received a response
                                final PostTripBookingStatusApiResponse statusResponse =
                                        (PostTripBookingStatusApiResponse) response;
                                // A response that arrives but reports failure shows the server's
                                // message through the same error method used for thrown errors.
                                if (statusResponse.isSuccess()) {
                                    view.showChangeTripStatusSuccess(true);
                                } else {
                                    view.showChangeTripStatusError(true, statusResponse.getMessage());
                                }
                                // After any check-in response, whether it succeeded or not, the
                                // details are reloaded and the parent is told with false.
                                onReloadSelected();
                                view.informParentOfChangesApplied(false);
                            }

                        }));

    }

    private void requestCheckout() {

        this.view.showChangeTripStatusInProgress(false);

        compositeDisposable.add(
                interactor.requestCheckout(this.roomBookingRequestId)
                        .subscribe((response, error) -> {

                            if (error != null) {
                                // an error has occurred
                                view.showChangeTripStatusError(false, error.getMessage());

                            } else {
                                // received a response
                                final PostTripBookingStatusApiResponse statusResponse =
                                        (PostTripBookingStatusApiResponse) response;
                                // On a successful check-out the parent is told with true and no
                                // reload is made here; a failed response only shows the message.
                                if (statusResponse.isSuccess()) {
                                    view.showChangeTripStatusSuccess(false);
                                    view.informParentOfChangesApplied(true);
                                } else {
                                    view.showChangeTripStatusError(false, statusResponse.getMessage());
                                }
                            }

                        }));

    }
}
