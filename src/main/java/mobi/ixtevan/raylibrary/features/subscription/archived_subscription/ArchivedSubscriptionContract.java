/*
 * Groups the three roles of the archived subscription screen: a view that shows loading, error or
 * details, a presenter that drives it, and an interactor that fetches one subscription by id as a
 * single ApiResponse.
 */
package mobi.ixtevan.raylibrary.features.subscription.archived_subscription;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class ArchivedSubscriptionContract {
    public interface View extends BaseView<Presenter> {
        void showContentDetails();

        void renderDetails( SubscriptionDetails subscriptionDetails );

        void showContentLoading();

        void showContentError();
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * The shown implementation returns the last loaded details, or null before a load has
         * succeeded.
         */
        public SubscriptionDetails getArchivedSubscriptionDetails();
    }

    public interface Interactor {
        Single<ApiResponse> getArchivedSubscription(String subscriptionId);
    }
}
