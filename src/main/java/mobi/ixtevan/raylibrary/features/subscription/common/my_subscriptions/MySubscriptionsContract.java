/*
 * Defines the MVP contract for the user's subscriptions screen. View lists the display states:
 * loading, empty, list shown or updated, and error. Presenter gives list access by position and a
 * trigger for loading the next page. Interactor supplies the three paged fetches as RxJava Single
 * values.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionListItem;

public class MySubscriptionsContract {

    public interface View extends BaseView<Presenter> {
        void showContentLoading();

        void showEmptyList();
        void showContentList();
        void updateContentList();

        void showContentError();
    }

    public interface Presenter extends BasePresenter<View> {
        MySubscriptionListItem getListItemAtPosition(int position);

        int getListItemsCount();

        void onListScrolledToBottom();
    }


    public interface Interactor {
        /**
         * Each fetch takes the user id, page size and page index. The presenter starts at page 0
         * and then asks for the page after the last one received.
         */
        Single<ApiResponse> getUserSubscriptions(int userId, int size, int page);

        Single<ApiResponse> getUserPerks(int userId, int size, int page);

        Single<ApiResponse> getArchivedSubscriptions(int userId, int size, int page);
    }

}
