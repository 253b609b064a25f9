/*
 * Groups the balance screen's roles: a view with loading, error and content states, a presenter
 * that can reload, and an interactor returning the balance as an RxJava Single.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.balance;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsPaymentItem;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOrderItems;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class TripBookingBalanceContract {
    public interface View extends BaseView<Presenter> {
        void showContentLoading();

        void showContentError();

        /**
         * outstandingAmount is order total minus payment total; a negative value means money is
         * owed back. strCurrency is passed unchanged to every row renderer.
         */
        void showContent(final ArrayList<TripBookingOrderItems> arrayTripOrderItems,
                         final ArrayList<MewsPaymentItem> arrayPaymentItems,
                         final double outstandingAmount,
                         final String strCurrency);
    }

    public interface Presenter extends BasePresenter<View> {
        void onReloadSelected();
    }

    public interface Interactor {
        Single<ApiResponse> getOutstandingBalance();
    }
}
