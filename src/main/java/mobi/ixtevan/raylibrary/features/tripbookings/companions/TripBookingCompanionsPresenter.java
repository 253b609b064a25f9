/*
 * Keeps a local list of room-booking tenants and drives the companions view through the contract.
 * The constructor copies the given tenants and flags the one whose username equals the signed-in
 * user's email; onViewStarted then picks the error, empty or content state. Additions and removals
 * each show a progress indicator and call the interactor. On a successful response they update the
 * local list, refresh the view and set the result flag before the response message is shown. Every
 * subscription goes into one composite that onViewStopped disposes.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.companions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingCompanionApiResponse;
import mobi.ixtevan.raylibrary.object.User;
import mobi.ixtevan.raylibrary.utils.S;

public class TripBookingCompanionsPresenter extends RayApiPresenter implements TripBookingCompanionsContract.Presenter {

    private final String roomBookingId;
    private final TripBookingCompanionsContract.Interactor interactor;
    /**
     * Copy of the tenants owned by this presenter; getCompanionsCount and getCompanionAt read from
     * it, and additions and removals change it.
     */
    private final ArrayList<TripBookingTenant> arrayTenants = new ArrayList<>();
    /**
     * Once this is disposed in onViewStopped, RxJava disposes any Single added later right away,
     * so late requests never reach the view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TripBookingCompanionsContract.View view;

    public TripBookingCompanionsPresenter(TripBookingCompanionsContract.Interactor interactor, String roomBookingId, ArrayList<TripBookingTenant> arrayTenants) {
        this.interactor = interactor;
        this.roomBookingId = roomBookingId;
        // The arrayTenants field is initialised before this body runs, so processCompanions can
        // fill it. A null argument leaves it empty.
        processCompanions(arrayTenants);
    }

    @Override
    public void onViewAttached(TripBookingCompanionsContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        // A null booking id wins over the list contents, so even a non-empty list shows the error.
        if (roomBookingId == null) {
            view.showContentError();
        } else if (arrayTenants.isEmpty()) {
            view.showEmptyList();
        } else {
            view.showContent();
        }
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public int getCompanionsCount() {
        return arrayTenants.size();
    }

    @Override
    public TripBookingTenant getCompanionAt(int index) {
        // Out-of-range indexes, such as -1 or size(), return null instead of throwing.
        return index >= 0 && index < arrayTenants.size() ? arrayTenants.get(index) : null;
    }

    @Override
    public void onAddNewCompanionSelected() {
        view.openCompanionAdditionScreen();
    }

    @Override
    public void onAddNewCompanionRequested(String emailAddress, String firstName, String lastName) {
        // Only the email is sent, as the companion username; the first and last names are not used
        // here.
        requestCompanionAddition(emailAddress);
    }

    @Override
    public void onRemoveCompanionConfirmed(String username) {
        requestCompanionRemoval(username);
    }

    @Override
    public void onRemoveCompanionSelected(int index) {
        TripBookingTenant tenant = getCompanionAt(index);
        if (tenant == null || tenant.getUsername() == null) {
            return;
        }
        view.showCompanionRemovalConfirmation(tenant.getUsername());
    }

    private void requestCompanionAddition(String username) {
        view.showOperationInProgress();
        // The callback receives either a response or a throwable. An error shows the generic
        // failure message. A response's own message is shown whether or not it reports success.
        compositeDisposable.add(interactor.requestCompanionAddition(roomBookingId, username).subscribe((response, th) -> {
            view.clearOperationInProgress();
            if (th != null) {
                view.displayOperationResultMessage(false, null);
            } else {
                PostTripBookingCompanionApiResponse r = (PostTripBookingCompanionApiResponse) response;
                boolean success = r.isSuccess();
                String strMessage = r.getMessage();
                if (success) {
                    handleCompanionAdded(username);
                }
                view.displayOperationResultMessage(success, strMessage);
            }
        }));
    }

    private void handleCompanionAdded(String username) {
        // Add new username to the list data holder
        TripBookingTenant tenant = new TripBookingTenant(username);
        // The new tenant carries only the username, so its current-user flag is not worked out as
        // it is in processCompanions.
        arrayTenants.add(tenant);

        // Show the new content
        view.showContent();

        // Close all open dialogs for new companion addition or any other custom process
        view.closeCompanionAdditionScreen();

        // Set activity result on finish
        view.setResultFlagOnFinish();
    }

    private void requestCompanionRemoval(String username) {
        view.showOperationInProgress();
        compositeDisposable.add(interactor.removeCompanion(roomBookingId, username).subscribe((response, th) -> {
            view.clearOperationInProgress();
            if (th != null) {
                view.displayOperationResultMessage(false, null);
            } else {
                PostTripBookingCompanionApiResponse r = (PostTripBookingCompanionApiResponse) response;
                boolean success = r.isSuccess();
                String strMessage = r.getMessage();
                if (success) {
                    handleCompanionRemoved(username);
                }
                view.displayOperationResultMessage(success, strMessage);
            }
        }));
    }

    /**
     * Removes the given username from the data holder list.
     *
     * @param username user/companion username (email address) to be removed
     */
    private void handleCompanionRemoved(String username) {
        // Only the first tenant with a matching username is removed; for a list [a, b, a],
        // removing a leaves [b, a].
        for (int i = 0; i < arrayTenants.size(); i++) {
            TripBookingTenant tenant = arrayTenants.get(i);
            String targetUserName = tenant.getUsername();
            if (targetUserName != null && targetUserName.equals(username)) {
                arrayTenants.remove(i);
                break;
            }
        }
        // Refreshes the list even when nothing matched; after the last removal it shows the
        // empty-state message.
        if (arrayTenants.isEmpty()) {
            view.showEmptyList();
        } else {
            view.showContent();
        }
        // This is set even when no entry matched, because the server already reported success.
        view.setResultFlagOnFinish();
    }

    private void processCompanions(ArrayList<TripBookingTenant> arrayTenants) {
        if (arrayTenants == null) {
            return;
        }

        // Get the current application user's email to compare against the companions
        User user = S.prefs.getUserProfile();
        // With no stored profile, username stays null and no tenant is flagged as the current
        // user.
        String username = user != null ? user.getEmail() : null;

        // Matching is exact and case-sensitive, so a profile email "abc" flags a tenant "abc" but
        // not "ABC". The flag is set on the passed-in tenant objects themselves before they are
        // added here.
        for (TripBookingTenant tenant : arrayTenants) {
            // Check if the tenant is the current application user using its username
            boolean isCurrentUser = username != null && tenant.getUsername() != null && tenant.getUsername().equals(username);
            // Update the tenant flag
            tenant.setCurrentUser(isCurrentUser);
            // Save to the local holder
            this.arrayTenants.add(tenant);
        }
    }
}
