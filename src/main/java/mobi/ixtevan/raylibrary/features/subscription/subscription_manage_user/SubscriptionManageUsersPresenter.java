/*
 * Turns a view's actions on a subscription's users into API requests and reports each outcome back
 * to the same view. Each public action hands its arguments to a private method that checks for
 * missing inputs, shows loading, and subscribes to the matching interactor call. Success calls
 * view.completed(); failure shows a content error and passes the throwable to
 * processApiErrorByType. The view must be attached through onViewAttached before any action runs.
 * Every request is kept in one CompositeDisposable, which onViewStopped disposes.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;

public class SubscriptionManageUsersPresenter
    extends RayApiPresenter
    implements SubscriptionManageUsersContract.Presenter {

    /**
     * Stays null until onViewAttached runs, and every request method calls into it, so actions
     * before attachment would fail.
     */
    private SubscriptionManageUsersContract.View view;
    private SubscriptionManageUsersContract.Interactor interactor;
    /**
     * Holds the subscription of every request made here, so they can all be cancelled together
     * when the view stops.
     */
    private CompositeDisposable compositeDisposable;

    public SubscriptionManageUsersPresenter(SubscriptionManageUsersContract.Interactor interactor) {
        this.compositeDisposable = new CompositeDisposable();
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(SubscriptionManageUsersContract.View view) {
        this.view = view;
        // The presenter hands itself back to the view, so one call to onViewAttached links both
        // sides.
        view.setPresenter(this);
    }

    @Override
    public void onViewStopped() {
        // Disposing cancels requests still in flight, so their success or error callbacks no
        // longer reach a stopped view.
        compositeDisposable.dispose();
    }

    @Override
    public void removeUser(String subscriptionID, String userID) {
        callRemoveSharedUserApi(subscriptionID, userID);
    }

    @Override
    public void unassignSlot(String subscriptionID, String oldUserID, String slotID) {
        callUnassignSlotUserApi(subscriptionID, oldUserID, slotID);
    }

    @Override
    public void addUsers(String subscriptionID, ArrayList<SubscriptionUser> selectedUsers) {
        callAddSharedUsersApi(subscriptionID, selectedUsers);
    }

    @Override
    public void replaceSlot(String subscriptionID, SubscriptionUser selectedUser, String slotID) {
        callReplaceSlotApi(subscriptionID, selectedUser, slotID);
    }




    @Override
    public void assignSlot(String subscriptionID, SubscriptionUser selectedUser, String slotID) {
        callAssignSlotApi(subscriptionID, selectedUser, slotID);
    }

    @Override
    public void onViewStarted() {

    }

    private void callRemoveSharedUserApi(String subscriptionID, String userID) {
        // Missing ids are reported as a content error without a request being made, and the
        // loading state is never shown.
        if (subscriptionID == null || userID == null) {
            view.showContentError();
            return;
        }
        view.showContentLoading();

        // The subscription is added to compositeDisposable so onViewStopped can cancel it.
        compositeDisposable.add(
            interactor
                .removeSharedUser(subscriptionID, userID)
                .subscribe(
                    response -> view.completed(),
                    throwable -> {
                        // The error state is shown before processApiErrorByType receives the view
                        // and the throwable, so the screen leaves loading whatever that method
                        // does.
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }
                )
        );
    }

    private void callUnassignSlotUserApi(String subscriptionID, String userID, String slotID) {
        // All three ids are required, and the user id passed in is the one currently holding the
        // slot.
        if (subscriptionID == null || userID == null || slotID == null) {
            view.showContentError();
            return;
        }
        view.showContentLoading();

        compositeDisposable.add(
            interactor
                .unassignSlot(subscriptionID, userID, slotID)
                .subscribe(
                    response -> view.completed(),
                    throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }
                )
        );
    }

    private void callAddSharedUsersApi(String subscriptionId, ArrayList<SubscriptionUser> selectedUsers) {
        // An empty selection is rejected like a null one, so the add request is never sent without
        // ids.
        if (subscriptionId == null || selectedUsers == null || selectedUsers.isEmpty()) {
            view.showContentError();
            return;
        }
        view.showContentLoading();

        // Only ids go to the interactor; for example, two selected users with ids "a" and "b"
        // become ["a", "b"].
        ArrayList<String> userIds = getUserIds(selectedUsers);

        compositeDisposable.add(
            interactor
                .addUsers(subscriptionId, userIds)
                .subscribe(
                    response -> view.completed(),
                    throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }
                )
        );
    }

    private void callReplaceSlotApi(String subscriptionID, SubscriptionUser newUser, String slotID) {
        // The user's id is checked as well as the user, because the interactor is given only
        // newUser.getUserId().
        if (subscriptionID == null || newUser == null || newUser.getUserId() == null || slotID == null) {
            view.showContentError();
            return;
        }
        view.showContentLoading();

        compositeDisposable.add(
            interactor
                .replaceSlot(subscriptionID, newUser.getUserId(), slotID)
                .subscribe(
                    response -> view.completed(),
                    throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }
                )
        );
    }

    private void callAssignSlotApi(String subscriptionID, SubscriptionUser newUser, String slotID) {
        // These are the same checks as for replacing a slot; only the interactor call differs.
        if (subscriptionID == null || newUser == null || newUser.getUserId() == null || slotID == null) {
            view.showContentError();
            return;
        }
        view.showContentLoading();

        compositeDisposable.add(
            interactor
                .assignSlot(subscriptionID, newUser.getUserId(), slotID)
                .subscribe(
                    response -> view.completed(),
                    throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }
                )
        );
    }

    /**
     * Keeps the selection order and copies each id as it is, so a user with a null id adds a null
     * entry.
     */
    private ArrayList<String> getUserIds(ArrayList<SubscriptionUser> selectedUsers) {
        ArrayList<String> userIds = new ArrayList<String>();
        for (int i = 0; i < selectedUsers.size(); i++) {
            userIds.add(selectedUsers.get(i).getUserId());
        }
        return userIds;
    }
}
