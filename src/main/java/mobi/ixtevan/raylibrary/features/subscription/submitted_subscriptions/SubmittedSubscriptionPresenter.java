/*
 * Drives the submitted-subscription screen. After the view attaches, each start fetches the
 * subscription and caches its details. Every successful change request (cancel, add slots, change
 * payment) triggers a fresh fetch, so the screen shows the server's current state. All requests go
 * through the interactor and are held in one CompositeDisposable, which is disposed when the view
 * stops. Failures and rejected inputs switch the view to its error state, and request errors are
 * also passed to the inherited processApiErrorByType.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubmittedSubscriptionApiResponse;

public class SubmittedSubscriptionPresenter extends RayApiPresenter implements SubmittedSubscriptionContract.Presenter {
    private SubmittedSubscriptionContract.View view;
    private SubmittedSubscriptionContract.Interactor interactor;
    private String subscriptionId;
    private SubscriptionDetails subscriptionDetails;
    /**
     * Collects every in-flight request so onViewStopped can dispose them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SubmittedSubscriptionPresenter(@NonNull String subscriptionId, SubmittedSubscriptionContract.Interactor interactor) {
        this.interactor = interactor;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public SubscriptionDetails getSubscriptionDetails() {
        // Null until a fetch has delivered a response; each later fetch replaces it.
        return subscriptionDetails;
    }

    @Override
    public void addSlots(String subscriptionId, ArrayList<SubscriptionUser> users) {
        // Uses the subscriptionId argument, not the ID given to the constructor; changePaymentType
        // does the same.
        callAddSlotsApi(subscriptionId, users);
    }

    @Override
    public void cancelSubscriptionClicked(SubscriptionModel.ModelType modelType) {
        cancelSubscription(modelType);
    }

    @Override
    public void changePaymentType(String subscriptionId, String creditCardToken, int paymentMethod) {
        callChangePaymentMethod(subscriptionId, creditCardToken, paymentMethod);
    }

    @Override
    public void onViewAttached(SubmittedSubscriptionContract.View view) {
        this.view = view;
        // Hands the presenter back to the view; this must happen before onViewStarted, which uses
        // the stored view.
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        fetchSubscription();
    }

    @Override
    public void onViewStopped() {
        // Disposing cancels pending requests so that no callback reaches a stopped view.
        compositeDisposable.dispose();
    }

    private void fetchSubscription() {
        view.showContentLoading();
        compositeDisposable.add(interactor
                .getSubmittedSubscription(subscriptionId)
                .subscribe(response -> processData((GetSubmittedSubscriptionApiResponse) response), throwable -> {
            view.showContentError();
            processApiErrorByType(view, throwable);
        }));
    }

    private void processData(GetSubmittedSubscriptionApiResponse response) {
        // A null response is treated like a failure.
        if (response == null){
            view.showContentError();
            return;
        }
        subscriptionDetails = response.getSubscription();
        view.showContentDetails();
        view.renderDetails(subscriptionDetails);
    }

    private void cancelSubscription(SubscriptionModel.ModelType modelType) {
        // NONE sends no request and shows the error state; each other type calls its own cancel
        // endpoint.
        switch (modelType) {
            case NONE:
                view.showContentError();
                break;
            case INDIVIDUAL:
                unsubscribeIndividual();
                break;
            case SHARED:
                unsubscribeShared();
                break;
            case SLOT_BASED:
                unsubscribeSlot();
                break;
        }
    }

    private void unsubscribeIndividual() {
        view.showContentLoading();
        compositeDisposable.add(interactor
                .cancelIndividualSubscription(subscriptionId)
                .subscribe(response -> onViewStarted(), throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void unsubscribeShared() {
        view.showContentLoading();
        compositeDisposable.add(interactor
                .cancelSharedSubscription(subscriptionId)
                .subscribe(response -> onViewStarted(), throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void unsubscribeSlot() {
        view.showContentLoading();
        compositeDisposable.add(interactor
                .cancelSlotSubscription(subscriptionId)
                .subscribe(response -> onViewStarted(), throwable -> {
                    view.showContentError();
                    processApiErrorByType(view, throwable);
                }));
    }

    private void callAddSlotsApi(String subscriptionId, ArrayList<SubscriptionUser> users) {
        // Checks the input before any request: a null ID or a null or empty user list shows the
        // error state, for example when no users were selected.
        if (subscriptionId == null || users == null || users.isEmpty()) {
            view.showContentError();
        } else {
            view.showContentLoading();
            ArrayList<String> userIds = getUserIds(users);
            compositeDisposable.add(interactor
                    .addSlots(subscriptionId, userIds)
                    .subscribe(response -> onViewStarted(), throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }));
        }
    }

    /**
     * Maps users to their IDs, keeping their order.
     */
    private ArrayList<String> getUserIds(ArrayList<SubscriptionUser> users) {
        ArrayList<String> userIds = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            userIds.add(users.get(i).getUserId());
        }
        return userIds;
    }

    private void callChangePaymentMethod(String subscriptionId, String creditCardToken, int paymentMethod) {
        // Only -1 and values above 1 are rejected here: 0 and 1 reach the interactor, while 2
        // shows the error state; creditCardToken is passed on without a check.
        if (subscriptionId == null || paymentMethod == -1 || paymentMethod > 1) {
            view.showContentError();
        } else {
            view.showContentLoading();
            compositeDisposable.add(interactor
                    .changePaymentType(subscriptionId, creditCardToken, paymentMethod)
                    .subscribe(response -> onViewStarted(), throwable -> {
                        view.showContentError();
                        processApiErrorByType(view, throwable);
                    }));
        }
    }
}
