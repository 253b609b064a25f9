package mobi.ixtevan.raylibrary.features.tripbookings.companions;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * This class holds all the abstractions needed for the MVP pattern in <i>Trip Booking Companions</i> section.
 */
public class TripBookingCompanionsContract {

    /**
     * Define all the operations needed to manage the data source.
     */
    public interface Interactor {
        /**
         * The second argument is the companion's email address, used as the username.
         */
        Single<ApiResponse> requestCompanionAddition(String roomBookingId, String companionUsername);

        Single<ApiResponse> removeCompanion(String roomBookingId, String companionUsername);
    }

    /**
     * Holds all needed presenter methods for the <i>Booking Companions</i> view.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * Number of rows the list adapter should show.
         */
        int getCompanionsCount();

        /**
         * Returns the companion at the given position, or null when the index is out of range.
         */
        TripBookingTenant getCompanionAt(int index);

        /**
         * Notifies the presenter that the add companion button has been selected by the user.
         */
        void onAddNewCompanionSelected();

        /**
         * Called for requesting a new companion addition to the room booking. All data is sent using its callback parameters.
         *
         * @param emailAddress companion email address
         * @param firstName    companion first name
         * @param lastName     companion last name
         */
        void onAddNewCompanionRequested(String emailAddress, String firstName, String lastName);

        /**
         * Called when the user selects a companion for removal; asks the user for confirmation.
         *
         * @param index companion position index in the companions list.
         */
        void onRemoveCompanionSelected(int index);

        /**
         * Called after user confirms that he wants to remove the selected companion.
         *
         * @param emailAddress companion email address
         */
        void onRemoveCompanionConfirmed(String emailAddress);
    }

    /**
     * Holds all needed view methods for displaying the list and dealing with the user actions.
     */
    public interface View extends BaseView<Presenter> {
        /**
         * Displays an empty data indicator along other purposes like giving the user a way to add companions to it.
         */
        void showEmptyList();

        /**
         * Displays an error indicator that shows the user that there are no data to be displayed on this screen.
         */
        void showContentError();

        /**
         * Displays the data list reflecting the booking companions.
         */
        void showContent();

        /**
         * Displays a loading indicator or any other indicator that says to the user that an operation is in progress.
         */
        void showOperationInProgress();

        /**
         * Prevents the loading indicator from showing.
         */
        void clearOperationInProgress();

        /**
         * Opens the screen that handles the companion addition feature.
         */
        void openCompanionAdditionScreen();

        /**
         * Closes the companion addition screen if it is showing.
         */
        void closeCompanionAdditionScreen();

        /**
         * The string passed in is the companion username (email) shown in the message and later
         * given back on confirmation.
         */
        void showCompanionRemovalConfirmation(String strUsername);

        /**
         * The first argument tells whether the operation succeeded; a null or empty message lets
         * the view pick a default text.
         */
        void displayOperationResultMessage(boolean success, String strMessage);

        /**
         * Sets a flag on results to notify the opening screens that some changes have been made to companions list.
         */
        void setResultFlagOnFinish();
    }
}
