/*
 * Drives the subscription details screen: it asks for bundle or subscription prices, turns each
 * pricing response into billing data for the view, and sends individual, shared or slot-based
 * subscribe requests. Every request is held in one CompositeDisposable that onViewStopped
 * disposes, and each path first puts the view into loading, then into details or error. The bundle
 * id, model name and tracking type fixed at construction feed the bundle pricing and subscribe
 * calls, and the last built billing data is kept in two fields.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_details;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBillingData;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeIndividualApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeSharedApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.requests.PostSubscribeSlotApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostBundlePricingApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostSubscribeApiResponse;
import mobi.ixtevan.raylibrary.utils.S;

public class SubscriptionDetailsPresenter extends RayApiPresenter implements SubscriptionsDetailsContract.Presenter {

    /**
     * Holds every in-flight request; once it is disposed in onViewStopped, RxJava disposes
     * anything added later right away, so requests made after that never deliver.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SubscriptionsDetailsContract.Interactor interactor;
    private SubscriptionsDetailsContract.View view;
    private String bundleId;
    private String modelName;
    /**
     * Most recently built billing data for the current period; secondBillingData holds the next
     * period and is left unchanged by the COUNT tracking path.
     */
    private SubscriptionBillingData firstBillingData;
    private SubscriptionBillingData secondBillingData;
    private SubscriptionModel.ModelTrackingType trackingType;

    /**
     * Leaves bundleId, modelName and trackingType null; of the request paths, only
     * getSubscriptionPrice reads none of them.
     */
    public SubscriptionDetailsPresenter(SubscriptionsDetailsContract.Interactor interactor) {
        this.interactor = interactor;
    }

    public SubscriptionDetailsPresenter(SubscriptionsDetailsContract.Interactor interactor, String bundleId, String modelName, SubscriptionModel.ModelTrackingType trackingType) {
        this.interactor = interactor;
        this.bundleId = bundleId;
        this.modelName = modelName;
        this.trackingType = trackingType;
    }

    @Override
    public void onViewAttached(SubscriptionsDetailsContract.View view) {
        // Registers this presenter with the view; the view must be attached before any request
        // method, since each one calls the view at once.
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onSubscriptionUsersUpdated(int usersCount, int focalGroupId) {
        view.showContentLoading();
        requestBundlePrice(usersCount, focalGroupId);
    }

    @Override
    public void getSubscriptionPrice(String subscriptionId, int newUsersCount) {
        view.showContentLoading();
        requestSubscriptionPrice(subscriptionId, newUsersCount);
    }

    // Activate Subscribe

    @Override
    public void onActivateSubscriptionSelected(SubscriptionModel.ModelType modelType, ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId) {
        // INDIVIDUAL ignores invitedUsers and focalGroupId; any model type other than the three
        // listed does nothing and leaves the view unchanged.
        switch (modelType) {
            case INDIVIDUAL:
                subscribeIndividual(isRenewable);
                break;
            case SHARED:
                subscribeShared(invitedUsers, isRenewable, focalGroupId);
                break;
            case SLOT_BASED:
                subscribeSlot(invitedUsers, isRenewable, focalGroupId);
                break;
            default:
                break;
        }
    }

    private void subscribeIndividual(boolean isRenewable) {
        view.showContentLoading();
        // The purchaser id is read through S.prefs.getUserProfile() at the moment of subscribing
        // and is not stored on the presenter.
        callIndividualApi(S.prefs.getUserProfile().getId(), isRenewable);
    }

    private void subscribeShared(ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId) {
        view.showContentLoading();
        callSharedApi(S.prefs.getUserProfile().getId(), invitedUsers, isRenewable, focalGroupId);
    }

    private void subscribeSlot(ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId) {
        view.showContentLoading();
        callSlotApi(S.prefs.getUserProfile().getId(), invitedUsers, isRenewable, focalGroupId);
    }

    // Api calls

    private void requestBundlePrice(int usersCount, int focalGroupId) {
        // The interactor already moves work to the io scheduler and back to the main thread, so
        // these callbacks can touch the view directly.
        compositeDisposable.add(interactor.getBundlePrice(bundleId, modelName, usersCount, focalGroupId)
                .subscribe(response -> {
                    // The response is cast to the bundle pricing type; on failure the view is put
                    // into its error state before processApiErrorByType receives the throwable.
                    processBundlePriceResponse((PostBundlePricingApiResponse) response);
                }, throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void requestSubscriptionPrice(String subscriptionId, int newUsersCount) {
        compositeDisposable.add(interactor.getSubscriptionPrice(subscriptionId, newUsersCount)
                .subscribe(response -> {
                    // Subscription pricing reuses the bundle pricing response type but is
                    // processed by the stricter subscription path, which needs both prices.
                    processSubscriptionPriceResponse((PostBundlePricingApiResponse) response);
                }, throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void callIndividualApi(int userId, boolean isRenewable) {
        // Unlike the pricing calls, the subscribe calls build their API access here and set the
        // schedulers themselves.
        compositeDisposable.add(new PostSubscribeIndividualApiAccess()
                .subscribeIndividualFree(bundleId, modelName, userId, isRenewable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Details is shown before the response is checked, so a response without
                    // subscription details moves the view on to error straight afterwards.
                    view.showContentDetails();
                    handleSuccessfulSubscription((PostSubscribeApiResponse) response);
                }, throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void callSharedApi(int purchaserId, ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId) {
        compositeDisposable.add(new PostSubscribeSharedApiAccess()
                .subscribeSharedFree(bundleId, modelName, purchaserId, isRenewable, focalGroupId, getUserIds(invitedUsers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showContentDetails();
                    handleSuccessfulSubscription((PostSubscribeApiResponse) response);
                }, throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void callSlotApi(int purchaserId, ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId) {
        compositeDisposable.add(new PostSubscribeSlotApiAccess()
                .subscribeSlotFree(bundleId, modelName, purchaserId, isRenewable, focalGroupId, getUserIds(invitedUsers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showContentDetails();
                    handleSuccessfulSubscription((PostSubscribeApiResponse) response);
                }, throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    // Process Responses

    private void processSubscriptionPriceResponse(PostBundlePricingApiResponse response) {
        SubscriptionPrice currentPrice = response.getCurrentPrice();
        SubscriptionPrice nextPrice = response.getNextPrice();

        // Both periods are required; if either price is missing, the view shows an error and no
        // billing data is replaced.
        if (currentPrice == null || nextPrice == null) {
            view.showContentError();
            return;
        }

        view.showContentDetails();
        view.showSubscriptionUI();

        // Each billing entry pairs a price with its per-unit price, user amount and date, all
        // taken from the same period of the response.
        firstBillingData = new SubscriptionBillingData(currentPrice, response.getCurrentPricePerUnit(), response.getCurrentUserAmount(), response.getCurrentDate());
        secondBillingData = new SubscriptionBillingData(nextPrice, response.getNextPricePerUnit(), response.getNextUserAmount(), response.getNextDate());

        view.showSubscriptionBillingViews(firstBillingData ,secondBillingData);
    }

    private void processBundlePriceResponse(PostBundlePricingApiResponse response) {
        SubscriptionPrice currentPrice = response.getCurrentPrice();
        SubscriptionPrice nextPrice = response.getNextPrice();

        // The tracking type chosen at construction decides how much of the response is needed:
        // NONE always errors, TIME needs current and next prices, COUNT needs only the current
        // one.
        switch (trackingType) {
            case NONE:
                view.showContentError();
                return;
            case TIME:
                if (currentPrice == null || nextPrice == null) {
                    view.showContentError();
                    return;
                } else {
                    firstBillingData = new SubscriptionBillingData(currentPrice, response.getCurrentPricePerUnit(), response.getCurrentUserAmount(), response.getCurrentDate());
                    secondBillingData = new SubscriptionBillingData(nextPrice, response.getNextPricePerUnit(), response.getNextUserAmount(), response.getNextDate());
                    view.showBothBillingViews(firstBillingData ,secondBillingData);
                }
                break;
            case COUNT:
                if (currentPrice == null) {
                    view.showContentError();
                    return;
                } else {
                    firstBillingData = new SubscriptionBillingData(currentPrice, response.getCurrentPricePerUnit(), response.getCurrentUserAmount(), response.getCurrentDate());
                    // For COUNT, only the next date is passed along, without a second billing
                    // entry.
                    view.showSingleBillingView(firstBillingData, response.getNextDate());
                }
                break;
        }

        // Reached only when no case returned early, so the subscribed flag and the details state
        // are skipped on every error path.
        if (response.isSubscribed()) { view.showIsSubscribed(); }
        view.showContentDetails();
    }

    private void handleSuccessfulSubscription(PostSubscribeApiResponse response) {
        // Either a null response or one without details counts as failure; on success, details is
        // shown again before the view is handed the subscription details.
        if (response == null || response.getSubscriptionDetails() == null) {
            view.showContentError();
            return;
        }

        SubscriptionDetails subscriptionDetails = response.getSubscriptionDetails();
        view.showContentDetails();
        view.onSuccessfulSubscription(subscriptionDetails);
    }

    // Helper

    private ArrayList<String> getUserIds(ArrayList<SubscriptionUser> invitedUsers) {
        // Keeps the order of invitedUsers; an empty list yields an empty list, and the list itself
        // must not be null.
        ArrayList<String> userIds = new ArrayList<>();
        for (int i = 0; i < invitedUsers.size(); i++) {
            userIds.add(invitedUsers.get(i).getUserId());
        }
        return userIds;
    }

}
