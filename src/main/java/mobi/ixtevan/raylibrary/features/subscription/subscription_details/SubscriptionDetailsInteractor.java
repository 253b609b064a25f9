/*
 * Fetches bundle and subscription prices for the details screen by creating a fresh API access
 * object for each call and returning its Single, with the request run on the RxJava io scheduler
 * and the result delivered on the Android main thread.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_details;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostBundlePricingApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscriptionPricingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class SubscriptionDetailsInteractor implements SubscriptionsDetailsContract.Interactor {

    @Override
    public Single<ApiResponse> getBundlePrice(String bundleId, String modelName, int usersCount, int focalGroupId) {
        // Nothing is sent until the caller subscribes; the parameters go straight through, and the
        // result stays a plain ApiResponse for the caller to cast.
        return new PostBundlePricingApiAccess().getBundlePrice(bundleId, modelName, usersCount, focalGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> getSubscriptionPrice(String subscriptionId, int newUsersCount) {
        return new PostSubscriptionPricingApiAccess().getSubscriptionPrice(subscriptionId, newUsersCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
