/*
 * Groups the interfaces for the screen that manages subscription users and slots. View shows the
 * loading, error, list and empty states and reports completion. Presenter takes SubscriptionUser
 * objects and ids, while Interactor works only with string ids. Each Interactor call returns a
 * Single<ApiResponse>.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class SubscriptionManageUsersContract {

    public interface View extends BaseView<Presenter> {

        void showContentLoading();

        void showContentError();

        void showContentList();

        void showEmptyList();

        void completed();
    }

    public interface Presenter extends BasePresenter<View> {

        void addUsers(String subscriptionId, ArrayList<SubscriptionUser> users);

        void removeUser(String uuid, String shareId);

        void assignSlot(String planID, SubscriptionUser targetUser, String slotId);

        void replaceSlot(String planId, SubscriptionUser targetUser, String slotUUID);

        void unassignSlot(String planId, String targetUser, String slotUUID);
    }

    public interface Interactor {

        /**
         * Unlike Presenter.addUsers, this takes the users as a list of strings, so
         * SubscriptionUser objects must be turned into strings first.
         */
        Single<ApiResponse> addUsers(String uuid, ArrayList<String> users);

        Single<ApiResponse> removeSharedUser(String uuid, String sharedUser);

        Single<ApiResponse> assignSlot(String planId, String sharedUserId, String slotId);

        Single<ApiResponse> replaceSlot(String planId, String sharedUserId, String slotId);

        /**
         * The slot id comes before the shared-user id here, which is the reverse of assignSlot and
         * replaceSlot and of Presenter.unassignSlot.
         */
        Single<ApiResponse> unassignSlot(String planId, String slotId, String sharedUserId);
    }
}
