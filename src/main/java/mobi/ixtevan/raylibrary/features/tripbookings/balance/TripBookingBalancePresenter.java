/*
 * Loads the outstanding balance, groups its order items by stay reference and computes the net
 * amount before handing everything to the view. onViewAttached must come before onViewStarted,
 * because every path writes through the view field. Requests are collected in one
 * CompositeDisposable that onViewStopped disposes. After that, RxJava disposes anything added at
 * once, so a stopped presenter issues no further callbacks.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.balance;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsOrderItem;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsPaymentItem;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOpenBalance;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOrderItems;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingBalanceApiResponse;

public class TripBookingBalancePresenter extends RayApiPresenter implements TripBookingBalanceContract.Presenter {

    private final CompositeDisposable compositeDisposable;
    private final TripBookingBalanceContract.Interactor interactor;
    private TripBookingBalanceContract.View view;

    public TripBookingBalancePresenter(final TripBookingBalanceContract.Interactor interactor) {
        compositeDisposable = new CompositeDisposable();
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(TripBookingBalanceContract.View view) {
        this.view = view;
        // Hands itself to the view; this is how the activity obtains its presenter reference.
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        view.showContentLoading();
        getOutstandingBalance();
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void onReloadSelected() {
        // Reuses the start path: shows the loader and adds a fresh request to the same disposable
        // set.
        onViewStarted();
    }

    private void getOutstandingBalance() {
        view.showContentLoading();
        compositeDisposable.add(interactor.getOutstandingBalance()
                .subscribe((res, err) -> {
                    if (err != null) {
                        view.showContentError();
                    } else {
                        // The cast relies on the balance endpoint delivering this subtype inside
                        // the generic ApiResponse.
                        processOutstandingBalance((GetTripBookingBalanceApiResponse) res);
                    }
                }));
    }

    private void processOutstandingBalance(final GetTripBookingBalanceApiResponse apiResponse) {
        // A missing response or missing balance is handled exactly like a failed request.
        if (apiResponse == null || apiResponse.getBalance() == null) {
            view.showContentError();
            return;
        }

        final TripBookingOpenBalance balance = apiResponse.getBalance();
        final ArrayList<MewsPaymentItem> arrayPaymentItems = balance.getArrayPaymentItems();
        final ArrayList<MewsOrderItem> arrayOrderItems = balance.getArrayOrderItems();

        // group order items by stay reference, keeping first-seen order
        final ArrayList<TripBookingOrderItems> arrayTripOrderItems = new ArrayList<>(arrayOrderItems.size());
        // Maps each stay reference to its group's position in arrayTripOrderItems. Items with
        // stays A, B, A yield groups [A with 2 items, B with 1] and the map {A:0, B:1}.
        final HashMap<String, Integer> reservationIds = new HashMap<>(arrayTripOrderItems.size());

        double balanceAmount = 0;
        for (final MewsOrderItem orderItem : arrayOrderItems) {
            String stayId = orderItem.getStayReference();
            // Items without a stay reference all share one group keyed by the empty string.
            if (stayId == null) stayId = "";

            final Integer index = reservationIds.get(stayId);
            if (index == null) {
                final TripBookingOrderItems tripOrderItems = new TripBookingOrderItems(stayId);
                tripOrderItems.addItem(orderItem);

                arrayTripOrderItems.add(tripOrderItems);

                reservationIds.put(stayId, arrayTripOrderItems.size() - 1);
            } else {
                arrayTripOrderItems.get(index).getArrayOrderItems().add(orderItem);
                reservationIds.put(stayId, index);
            }

            // Every order item adds to the total, whichever group it joined.
            balanceAmount += orderItem.getAmount();
        }

        for (final MewsPaymentItem paymentItem : arrayPaymentItems) {
            // Payments subtract: orders of 150 and 30 with one payment of 200 give -20, which the
            // activity labels as to be refunded.
            balanceAmount -= paymentItem.getAmount();
        }

        // The currency symbol is fixed here rather than read from the response.
        view.showContent(arrayTripOrderItems, arrayPaymentItems, balanceAmount, "€");
    }
}
