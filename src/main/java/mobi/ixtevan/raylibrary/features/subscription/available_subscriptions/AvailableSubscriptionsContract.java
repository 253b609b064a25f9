/*
 * Groups the three roles of the screen's model-view-presenter split: the interactor fetches data
 * for a user id, the presenter drives loading and holds the view, and the view renders the loader,
 * the tabs or an error.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class AvailableSubscriptionsContract {
    public interface Interactor {
        Single<ApiResponse> getAvailableSubscriptions(int userId);
    }

    public interface Presenter extends BasePresenter<View> {
        void fetchBundles();
    }

    public interface View extends BaseView<Presenter> {
        void showContentList();
        void showContentLoading();
        void onCategoriesReceived(ArrayList<SubscriptionCategory> categories, boolean showPerks);
        /**
         * contentId is a string resource id, shown as the error text.
         */
        void showErrorMessage(int contentId);
    }
}
