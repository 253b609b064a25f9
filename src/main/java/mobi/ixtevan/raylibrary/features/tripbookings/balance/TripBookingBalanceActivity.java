/*
 * Shows a trip booking's balance and switches among three exclusive states: loader, error message
 * and content. GUI binds the views, then builds a presenter that hands itself back through
 * setPresenter and starts loading at once. The stored presenter serves the error view's
 * tap-to-reload and onDestroy, which disposes pending requests. The content state shows the net
 * total plus two optional sections, stay orders and payments. Each section is rebuilt under its
 * header on every render.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.MewsPaymentItem;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance.TripBookingOrderItems;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingBalancePaymentItem;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingBalanceStayItem;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingBalanceActivity extends RayBaseActivity implements TripBookingBalanceContract.View {
    /**
     * Assigned only through setPresenter, which the presenter calls from onViewAttached; the local
     * variable in initPresenter is never stored here directly.
     */
    private TripBookingBalanceContract.Presenter presenter;

    private LoaderView vLoader;
    private TextView vMessage;
    private View vContent;
    private LinearLayout llOrders, llPayments;
    private TextView tvBalance, tvBalanceTitle;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.trip_booking__balance_title), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_booking_balance;
    }

    @Override
    public void GUI(final Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Views must be bound before the presenter starts, because onViewStarted immediately calls
        // showContentLoading, which touches vLoader, vContent and vMessage.
        initViews();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's request set so a late balance response cannot call back into
        // this destroyed view.
        presenter.onViewStopped();
    }

    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        vMessage = findViewById(R.id.vMessage);
        vContent = findViewById(R.id.vContent);

        llOrders = findViewById(R.id.llOrders);
        llPayments = findViewById(R.id.llPayments);
        tvBalance = findViewById(R.id.tvBalance);
        tvBalanceTitle = findViewById(R.id.tvBalanceTitle);
    }

    private void initPresenter() {
        // onViewAttached makes the presenter call setPresenter on this activity; onViewStarted
        // then shows the loader and fires the balance request.
        final TripBookingBalancePresenter presenter = new TripBookingBalancePresenter(new TripBookingBalanceInteractor());
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    @Override
    public void setPresenter(TripBookingBalanceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContentLoading() {
        vLoader.setVisibility(View.VISIBLE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void showContentError() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(R.string.trip_booking__loading_failed);
        // The whole message view becomes the retry target; onReloadSelected restarts loading from
        // the loader state.
        vMessage.setOnClickListener(v -> presenter.onReloadSelected());
    }

    @Override
    public void showContent(ArrayList<TripBookingOrderItems> arrayTripOrderItems, ArrayList<MewsPaymentItem> arrayPaymentItems, double outstandingAmount, String strCurrency) {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);

        renderTotal(outstandingAmount, strCurrency);

        if (!arrayTripOrderItems.isEmpty()) {
            llOrders.setVisibility(View.VISIBLE);
            renderOrderItems(arrayTripOrderItems, strCurrency);
        } else {
            llOrders.setVisibility(View.GONE);
        }

        if (!arrayPaymentItems.isEmpty()) {
            llPayments.setVisibility(View.VISIBLE);
            renderPaymentItems(arrayPaymentItems, strCurrency);
        } else {
            llPayments.setVisibility(View.GONE);
        }
    }

    private void renderTotal(final double outstandingAmount, final String strCurrency) {
        // Zero counts as to be paid; a negative value means payments exceed orders, e.g. orders of
        // 100 and payments of 120 give -20, titled to be refunded.
        if (outstandingAmount >= 0) tvBalanceTitle.setText(R.string.to_be_paid);
        else tvBalanceTitle.setText(R.string.to_be_refunded);

        final String outstanding = TripBookingUtils.parseAmountToString(outstandingAmount, strCurrency, true);
        tvBalance.setText(outstanding);
    }

    /**
     * Rebuilds the section so a reload never duplicates rows: one stay view per group, each drawn
     * with the shared currency. With only the header present, getChildCount() - 1 is 0 and
     * removeViews removes nothing.
     */
    private void renderOrderItems(final ArrayList<TripBookingOrderItems> arrayTripOrderItems, final String strCurrency) {
        // keep the first child (section header), drop previously rendered items
        llOrders.removeViews(1, llOrders.getChildCount() - 1);
        for (final TripBookingOrderItems orderItems : arrayTripOrderItems) {
            final TripBookingBalanceStayItem item = new TripBookingBalanceStayItem(this);
            item.renderStayOrders(orderItems, strCurrency);
            llOrders.addView(item);
        }
    }

    /**
     * Same rebuild as the order section, one payment view per item, so repeated renders replace
     * rather than append rows.
     */
    private void renderPaymentItems(final ArrayList<MewsPaymentItem> arrayPaymentItems, final String strCurrency) {
        // keep the first child (section header), drop previously rendered items
        llPayments.removeViews(1, llPayments.getChildCount() - 1);
        for (final MewsPaymentItem paymentItem : arrayPaymentItems) {
            final TripBookingBalancePaymentItem item = new TripBookingBalancePaymentItem(this);
            item.renderPayment(paymentItem, strCurrency);
            llPayments.addView(item);
        }
    }
}
