/*
 * Wraps the three paged subscription API calls. Each runs on the RxJava io scheduler and delivers
 * its result on the Android main thread. A new API access object is created for every call, and
 * nothing is kept between calls.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetUserSubscriptionsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class MySubscriptionsInteractor implements MySubscriptionsContract.Interactor {
    @Override
    public Single<ApiResponse> getUserSubscriptions(int userId, int size, int page) {
        // subscribeOn moves the network request off the main thread. observeOn lets subscribers
        // update views directly in their callbacks.
        return new GetUserSubscriptionsApiAccess()
                .getSubscriptions(userId, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> getUserPerks(int userId, int size, int page) {
        // Uses the same scheduling as getUserSubscriptions, but calls the perks request.
        return new GetUserSubscriptionsApiAccess()
                .getPerks(userId, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> getArchivedSubscriptions(int userId, int size, int page) {
        // Uses the same scheduling again, for archived subscriptions.
        return new GetUserSubscriptionsApiAccess()
                .getArchivedSubscriptions(userId, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
