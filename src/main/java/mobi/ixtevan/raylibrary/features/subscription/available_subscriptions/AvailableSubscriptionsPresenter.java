/*
 * Loads the available subscriptions for the current user and turns the result into view calls.
 * onViewAttached stores the view and registers itself on it, onViewStarted starts the fetch, and
 * onViewStopped disposes every subscription held in the shared CompositeDisposable. A non-empty
 * category list is shown along with its perks flag. A null or empty list, or a failure, becomes an
 * error message.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetAvailableSubscriptionsApiResponse;
import mobi.ixtevan.raylibrary.utils.S;

public class AvailableSubscriptionsPresenter extends RayApiPresenter implements AvailableSubscriptionsContract.Presenter {

    // VARIABLES
    private AvailableSubscriptionsContract.View view;
    private final AvailableSubscriptionsContract.Interactor interactor;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read once when the presenter is constructed, so a later profile change does not affect this
     * instance.
     */
    private final int userId = S.prefs.getUserProfile().getId();

    public AvailableSubscriptionsPresenter(AvailableSubscriptionsContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(AvailableSubscriptionsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        fetchBundles();
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void fetchBundles() {
        view.showContentLoading();
        compositeDisposable.add(interactor.getAvailableSubscriptions(userId).subscribe(apiResponse -> {
            // The cast assumes the interactor's Single emits a
            // GetAvailableSubscriptionsApiResponse.
            GetAvailableSubscriptionsApiResponse response = (GetAvailableSubscriptionsApiResponse) apiResponse;
            processData(response.getCategories(), response.isShowPerks());
        }, throwable -> {
            // Shows a generic retry message first, then lets the inherited handler react to the
            // error's type.
            view.showErrorMessage(R.string.error_again);
            processApiErrorByType(view, throwable);
        }));
    }

    private void processData(ArrayList<SubscriptionCategory> categories, boolean showPerks) {
        if (categories != null && !categories.isEmpty()) {
            view.showContentList();
            view.onCategoriesReceived(categories, showPerks);
        } else {
            view.showErrorMessage(R.string.no_subscriptions);
        }
    }
}
