/*
 * Implements each interactor call by building a fresh request object for its endpoint and
 * returning that object's Single with the same threading: the work subscribes on the IO scheduler
 * and results arrive on the Android main thread. Nothing runs until a caller subscribes. No state
 * is kept between calls, so each request is independent.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.GetSubmittedSubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostAddSlotsApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscriptionChangePaymentTypeApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostUnsubscribeIndividualApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostUnsubscribeSharedApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostUnsubscribeSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class SubmittedSubscriptionInteractor implements SubmittedSubscriptionContract.Interactor {
    @Override
    public Single<ApiResponse> getSubmittedSubscription(String subscriptionId) {
        // subscribeOn moves the network work off the main thread, and observeOn brings the result
        // back so presenter callbacks can update views directly.
        return new GetSubmittedSubscriptionApiAccess()
                .getSubmittedSubscription(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> cancelIndividualSubscription(String subscriptionId) {
        return new PostUnsubscribeIndividualApiAccess()
                .unsubscribeIndividual(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> cancelSharedSubscription(String subscriptionId) {
        return new PostUnsubscribeSharedApiAccess()
                .unsubscribeShared(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> cancelSlotSubscription(String subscriptionId) {
        // The three cancel calls differ only in their endpoint, which the presenter chooses from
        // the subscription's model type.
        return new PostUnsubscribeSlotApiAccess()
                .unsubscribeSlot(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> addSlots(String subscriptionId, ArrayList<String> userIds) {
        // Receives user IDs already extracted by the presenter rather than user objects.
        return new PostAddSlotsApiAccess()
                .addSlots(subscriptionId, userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> changePaymentType(String subscriptionId, String creditCardToken, int paymentMethod) {
        // The token and the payment-method code are forwarded as given; the presenter screens the
        // code before calling.
        return new PostSubscriptionChangePaymentTypeApiAccess()
                .changePaymentType(subscriptionId, creditCardToken, paymentMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
