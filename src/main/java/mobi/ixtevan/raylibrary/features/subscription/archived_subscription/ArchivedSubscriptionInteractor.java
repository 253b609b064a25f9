/*
 * Fetches one archived subscription by id through GetSubmittedSubscriptionApiAccess. The request
 * runs on the io scheduler and its result arrives on the Android main thread, so the presenter's
 * callbacks may update views directly.
 */
package mobi.ixtevan.raylibrary.features.subscription.archived_subscription;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetSubmittedSubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class ArchivedSubscriptionInteractor implements ArchivedSubscriptionContract.Interactor {

    @Override
    public Single<ApiResponse> getArchivedSubscription(String subscriptionId) {
        return new GetSubmittedSubscriptionApiAccess()
                .getArchivedSubscription(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
