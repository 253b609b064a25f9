/*
 * Defines the three roles of the subscription details screen: a View that the presenter moves
 * between loading, details and error states, a Presenter that reacts to user-count changes, price
 * requests and subscribe requests, and an Interactor that returns pricing requests as Singles.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_details;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBillingData;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class SubscriptionsDetailsContract {

    public interface View extends BaseView<Presenter> {

        void showSubscriptionUI();
        void showSubscriptionBillingViews(SubscriptionBillingData firstBillingData, SubscriptionBillingData secondBillingData);
        void showBothBillingViews(SubscriptionBillingData firstBillingData, SubscriptionBillingData secondBillingData);
        /**
         * Used for COUNT tracking, where only one billing period is shown along with the next
         * price date.
         */
        void showSingleBillingView(SubscriptionBillingData billingData, String nextPriceDate);
        void showIsSubscribed();
        /**
         * Called after a subscribe request returns subscription details, following
         * showContentDetails.
         */
        void onSuccessfulSubscription(SubscriptionDetails subscriptionDetails);
        void showContentLoading();
        void showContentDetails();
        void showContentError();
    }

    public interface Presenter extends BasePresenter<View> {

        void onSubscriptionUsersUpdated(int usersCount, int focalGroupId);
        void getSubscriptionPrice(String subscriptionId, int newUsersCount);
        void onActivateSubscriptionSelected(SubscriptionModel.ModelType modelType, ArrayList<SubscriptionUser> invitedUsers, boolean isRenewable, String focalGroupId);
    }

    public interface Interactor {

        /**
         * Both methods return the generic ApiResponse, so callers must cast it to the concrete
         * response type.
         */
        Single<ApiResponse> getBundlePrice(String bundleId, String model, int usersCount, int focalGroupId);
        Single<ApiResponse> getSubscriptionPrice(String subscriptionId, int newUsersCount);
    }
}
