/*
 * Wraps the subscriptions request for a user id in a Single that runs the call on the io scheduler
 * and delivers its result on the Android main thread, so presenter callbacks may touch views
 * directly.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetAvailableSubscriptionsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class AvailableSubscriptionsInteractor implements AvailableSubscriptionsContract.Interactor {

    @Override
    public Single<ApiResponse> getAvailableSubscriptions(int userId) {
        GetAvailableSubscriptionsApiAccess apiAccess = new GetAvailableSubscriptionsApiAccess();
        return apiAccess.getSubscriptions(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
