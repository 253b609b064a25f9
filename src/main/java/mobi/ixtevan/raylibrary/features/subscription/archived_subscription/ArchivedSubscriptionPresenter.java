/*
 * Loads one archived subscription for its id through the interactor and moves the view between
 * loading, error and content, keeping the loaded details for getArchivedSubscriptionDetails.
 * onViewAttached must run before onViewStarted, because the fetch calls the view immediately. The
 * request's subscription lives in a CompositeDisposable that onViewStopped disposes. After that,
 * any new subscription added to it is disposed at once, so this presenter cannot load again.
 */
package mobi.ixtevan.raylibrary.features.subscription.archived_subscription;

import io.reactivex.disposables.CompositeDisposable;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubmittedSubscriptionApiResponse;

public class ArchivedSubscriptionPresenter extends RayApiPresenter implements ArchivedSubscriptionContract.Presenter {

    private ArchivedSubscriptionContract.Interactor interactor;
    private ArchivedSubscriptionContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private String subscriptionId;
    private SubscriptionDetails subscriptionDetails;

    public ArchivedSubscriptionPresenter(String subscriptionId, ArchivedSubscriptionContract.Interactor interactor) {
        this.interactor = interactor;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public SubscriptionDetails getArchivedSubscriptionDetails() {
        return subscriptionDetails;
    }

    @Override
    public void onViewAttached(ArchivedSubscriptionContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        fetchArchivedSubscription();
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    private void fetchArchivedSubscription() {
        view.showContentLoading();
        compositeDisposable.add(
                interactor.getArchivedSubscription(subscriptionId)
                        .subscribe(
                                this::processData,
                                error -> {
                                    view.showContentError();
                                    // The view is put into the error state first, and the error is
                                    // then handed to the shared handling inherited from
                                    // RayApiPresenter.
                                    processApiErrorByType(view, error);
                                }
                        )
        );
    }

    private void processData(ApiResponse apiResponse) {
        // The response must be a GetSubmittedSubscriptionApiResponse, otherwise the cast throws
        // inside the success callback.
        GetSubmittedSubscriptionApiResponse response = (GetSubmittedSubscriptionApiResponse) apiResponse;
        if ( response == null ) {
            view.showContentError();
            return;
        }
        subscriptionDetails = response.getSubscription();
        view.showContentDetails();
        // The details may still be null here, and renderDetails handles that case by showing the
        // error state.
        view.renderDetails(subscriptionDetails);
    }
}
