package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostAddSharedUsersApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostAssignSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostRemoveSharedUserApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostReplaceSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostUnassignSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * Sends each manage-users request of the subscription manager on the io scheduler and delivers
 * the answer on the Android main thread, so the presenter can touch its view directly.
 */
public class SubscriptionManageUsersInteractor implements SubscriptionManageUsersContract.Interactor {

    @Override
    public Single<ApiResponse> addUsers(String uuid, ArrayList<String> users) {
        return new PostAddSharedUsersApiAccess().addSharedUsers(uuid, users)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> removeSharedUser(String uuid, String sharedUser) {
        return new PostRemoveSharedUserApiAccess().removeSharedUser(uuid, sharedUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> assignSlot(String planId, String sharedUserId, String slotId) {
        return new PostAssignSlotApiAccess().assignSlot(planId, sharedUserId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> replaceSlot(String planId, String sharedUserId, String slotId) {
        return new PostReplaceSlotApiAccess().replaceSlot(planId, sharedUserId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The presenter passes the user second and the slot third, the order the unassign request
     * takes them in, so both are handed on in place.
     */
    @Override
    public Single<ApiResponse> unassignSlot(String planId, String slotId, String sharedUserId) {
        return new PostUnassignSlotApiAccess().unassignSlot(planId, slotId, sharedUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
