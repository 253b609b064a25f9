/*
 * Defines the three roles of the submitted-subscription screen. The interactor issues network
 * calls as RxJava Singles of ApiResponse, the view switches between loading, details and error
 * states, and the presenter links the two. The presenter receives user actions such as cancelling,
 * adding slots from SubscriptionUser objects or changing payment. The interactor receives only
 * plain IDs, so turning users into user IDs is the presenter's job.
 */
package mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class SubmittedSubscriptionContract {
    public interface Interactor {
        Single<ApiResponse> getSubmittedSubscription(String subscriptionId);

        Single<ApiResponse> cancelIndividualSubscription(String subscriptionId);

        Single<ApiResponse> cancelSharedSubscription(String subscriptionId);

        Single<ApiResponse> cancelSlotSubscription(String subscriptionId);

        Single<ApiResponse> addSlots(String subscriptionId, ArrayList<String> userIds);

        Single<ApiResponse> changePaymentType(String subscriptionId, String creditCardToken, int paymentMethod);
    }

    public interface View extends BaseView<Presenter> {
        void showContentLoading();

        void showContentDetails();

        void showContentError();

        /**
         * Called with the fetched details right after showContentDetails.
         */
        void renderDetails(SubscriptionDetails details);
    }

    public interface Presenter extends BasePresenter<View> {
        SubscriptionDetails getSubscriptionDetails();

        void cancelSubscriptionClicked(SubscriptionModel.ModelType modelType);

        void addSlots(String subscriptionId, ArrayList<SubscriptionUser> users);

        void changePaymentType(String subscriptionId, String creditCardToken, int paymentMethod);
    }
}
