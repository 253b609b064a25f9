/*
 * Shows the food orders of the user profile stored in preferences in two paged lists, current
 * orders and history, switched by two tabs, or one order on its own when started through
 * openOrderStatus. GUI reads the launch extras, binds each RecyclerView to an adapter over its own
 * list field, and adds scroll listeners that ask for the next page once the last item comes into
 * view. Each request's callback appends its page to the list, refreshes the adapter, sets the
 * list's hasMore flag and writes an empty-state label. The scroll listeners, the tab handler and
 * the callbacks share the hasMore flags and page counters, and clear a flag while its page is
 * pending.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.OrdersAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.FoodOrderHandler;
import mobi.ixtevan.raylibrary.object.FoodOrder;
import mobi.ixtevan.raylibrary.utils.RayTabs;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class OrderStatusActivity extends RayBaseActivity {
    /**
     * Intent extra keys, written by openOrderStatus and read back in GUI.
     */
    private static final String ARG_IS_SINGLE_ORDER_MODE = "ARG_IS_SINGLE_ORDER_MODE";
    private static final String ARG_ORDER_ID = "ARG_ORDER_ID";
    /**
     * The two lists the adapters are built over; request callbacks append each page to these
     * fields and then notify the matching adapter.
     */
    private ArrayList<FoodOrder> ordersArray = new ArrayList<>();
    private ArrayList<FoodOrder> historyArray = new ArrayList<>();
    private LinearLayoutManager historyLayoutManager;
    private RayTabs tabsView;
    private OrdersAdapter ordersAdapter;
    private RecyclerView ordersList;
    private LinearLayoutManager ordersLayoutManager;
    private RecyclerView historyList;
    private ProgressBar historyLoader;
    private FFTextView historyLabelTextView, ordersLabelTextView;
    private OrdersAdapter historyAdapter;
    /**
     * Both start false, so no scroll paging happens until a reply reports that more pages exist.
     */
    private boolean hasMoreHistory, hasMoreOrder;

    /**
     * The counters follow different conventions: currentOrderPage holds the page last asked for
     * and is raised before a request, while currentHistoryPage holds the next page to ask for once
     * history has been opened.
     */
    private int currentHistoryPage = 1, currentOrderPage = 1;
    private boolean isSingleOrderMode = false;
    /**
     * These defaults stay when the activity is started without extras, which puts it in the
     * two-tab mode.
     */
    private int orderId = -1;

    /**
     * Starts this screen for a single order, with the tabs hidden; a null context is ignored and
     * nothing is started.
     */
    public static void openOrderStatus(Context context, int orderId) {
        if (context == null) return;
        Intent i = new Intent(context, OrderStatusActivity.class);
        i.putExtra(ARG_IS_SINGLE_ORDER_MODE, true);
        i.putExtra(ARG_ORDER_ID, orderId);
        context.startActivity(i);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        if (getIntent() != null) {
            // Missing extras fall back to false and -1, matching the field defaults.
            isSingleOrderMode = getIntent().getBooleanExtra(ARG_IS_SINGLE_ORDER_MODE, false);
            orderId = getIntent().getIntExtra(ARG_ORDER_ID, -1);
        }

        ordersList = findViewById(R.id.recyclerView_orders);
        historyList = findViewById(R.id.recyclerView_history);
        historyLoader = findViewById(R.id.progressbar_history);
        historyLabelTextView = findViewById(R.id.textView_history_label);
        ordersLabelTextView = findViewById(R.id.textView_orders_label);
        tabsView = findViewById(R.id.tabs);

        // The list must exist before the adapters below are built, because the callbacks keep
        // appending to this same field.
        ordersArray = new ArrayList<>();
        ordersLayoutManager = new LinearLayoutManager(this);
        historyLayoutManager = new LinearLayoutManager(this);
        ordersList.setLayoutManager(ordersLayoutManager);
        historyList.setLayoutManager(historyLayoutManager);

        // The two adapters differ only in their third argument, false for current orders and true
        // for history; both get the single-order flag.
        ordersAdapter = new OrdersAdapter(mContext, ordersArray, false, isSingleOrderMode);
        historyAdapter = new OrdersAdapter(mContext, historyArray, true, isSingleOrderMode);
        ordersList.setAdapter(ordersAdapter);
        historyList.setAdapter(historyAdapter);

        ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = ordersLayoutManager.getChildCount();
                int totalItemCount = ordersLayoutManager.getItemCount();
                int firstVisibleItem = ordersLayoutManager.findFirstVisibleItemPosition();

                // hasMoreOrder is cleared while a request is in flight, so several scroll events
                // request only one page before a reply arrives.
                if (hasMoreOrder) {
                    // Fires when the last item is on screen: with 10 items, first visible position
                    // 6 and 4 children, 6 + 4 = 10 reaches the total; findFirstVisibleItemPosition
                    // gives -1 when nothing is visible, which the second test excludes.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        loadMoreOrdersItems();
                    }
                }
            }
        });

        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = historyLayoutManager.getChildCount();
                int totalItemCount = historyLayoutManager.getItemCount();
                int firstVisibleItem = historyLayoutManager.findFirstVisibleItemPosition();

                if (hasMoreHistory) {
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        loadMoreHistoryItems();
                    }
                }
            }
        });

        // Single-order mode fetches only that order and shows the orders view with the tabs
        // hidden; otherwise the first page of orders loads and tab 0 is selected.
        if (isSingleOrderMode) {
            getSingleOrders(orderId);
            showOrdersStatus();
            tabsView.setVisibility(View.GONE);
        } else {
            // currentHistoryPage still holds 1 here, so this asks for the first page of current
            // orders.
            getOrders(currentHistoryPage);
            setTabs();
            tabsView.selectTab(0);
        }
    }

    /**
     * Raises the page before the request, e.g. from 1 to 2, and shows the shared progress bar,
     * which getOrders hides on success.
     */
    private void loadMoreOrdersItems() {
        hasMoreOrder = false;
        currentOrderPage++;
        historyLoader.setVisibility(View.VISIBLE);
        getOrders(currentOrderPage);
    }

    /**
     * Post-increment: with the counter at 2 this asks for page 2 and leaves the counter at 3.
     */
    private void loadMoreHistoryItems() {
        hasMoreHistory = false;
        historyLoader.setVisibility(View.VISIBLE);
        getHistoryOrders(currentHistoryPage++);
    }

    /**
     * Loads only the order with the given id for the active domain; a failed request closes the
     * activity, as there is nothing else to show.
     */
    private void getSingleOrders(int orderId) {
        Petition.getSingleOrder(mContext, DomainManager.getActiveDomainId(), orderId)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object parsedData, boolean responseChanged) {
                        FoodOrderHandler h = (FoodOrderHandler) parsedData;
                        // Takes the more-pages flag from the reply, which lets scrolling ask for
                        // further pages through getOrders.
                        hasMoreOrder = h.hasMore;
                        historyLoader.setVisibility(View.GONE);
                        ordersArray.addAll(h.getFoodOrders());
                        ordersAdapter.notifyDataSetChanged();
                        // An empty text hides the label once any order is listed; otherwise it
                        // shows the no-items message.
                        if (ordersArray.size() > 0) {
                            ordersLabelTextView.setText("");
                        } else {
                            ordersLabelTextView.setText(getResources().getString(R.string.no_items_available));
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        finish();
                    }
                }).run();
    }

    /**
     * Requests one page of current orders for the stored user id, sent as a string; replies append
     * to ordersArray, so pages must arrive in order to keep the list ordered.
     */
    private void getOrders(int currentPage) {
        Petition.getOrders(mContext, DomainManager.getActiveDomainId(), "" + S.prefs.getUserProfile().getId(), currentPage)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object parsedData, boolean responseChanged) {
                        FoodOrderHandler h = (FoodOrderHandler) parsedData;
                        hasMoreOrder = h.hasMore;
                        historyLoader.setVisibility(View.GONE);
                        ordersArray.addAll(h.getFoodOrders());
                        ordersAdapter.notifyDataSetChanged();
                        if (ordersArray.size() > 0) {
                            ordersLabelTextView.setText("");
                        } else {
                            ordersLabelTextView.setText(getResources().getString(R.string.no_items_available));
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // Rewinds the counter and re-enables paging so the next scroll retries the
                        // same page: if page 3 fails the counter goes back to 2 and
                        // loadMoreOrdersItems raises it to 3 again.
                        currentOrderPage = currentPage - 1;
                        hasMoreOrder = true;
                    }
                }).run();
    }

    /**
     * Tab index 0 shows current orders and index 1 shows history, in the same order as the titles
     * added here.
     */
    private void setTabs() {
        ArrayList<String> titles = new ArrayList<String>();
        titles.add(getResources().getString(R.string.orders_status));
        titles.add(getResources().getString(R.string.history));
        tabsView.drawTabs(titles);
        tabsView.setOnTabClickListener(index -> {
            if (index == 0) {
                showOrdersStatus();
            } else if (index == 1) {
                showHistory();
            }
        });
    }

    /**
     * Swaps the visible label and list to history; the first page is fetched only on the first
     * visit.
     */
    private void showHistory() {
        historyLabelTextView.setVisibility(View.VISIBLE);
        ordersLabelTextView.setVisibility(View.GONE);
        historyList.setVisibility(View.VISIBLE);
        ordersList.setVisibility(View.GONE);
        // Scroll paging also advances currentHistoryPage before calling the server. Once it is
        // past 1, this branch fires again only if the first page failed.
        if (currentHistoryPage == 1) {
            getHistoryOrders(currentHistoryPage);
            currentHistoryPage++;
        }
    }

    /**
     * Shows the progress bar itself and hides it in onRequestDone or onRequestError rather than in
     * onSuccessful, so it clears however the request ends.
     */
    private void getHistoryOrders(int currentPage) {
        historyLoader.setVisibility(View.VISIBLE);
        MockFooPetition petition = Petition.getHistoryOrders(mContext, DomainManager.getActiveDomainId(), "" + S.prefs.getUserProfile().getId(), currentPage)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object parsedData, boolean responseChanged) {
                        FoodOrderHandler h = (FoodOrderHandler) parsedData;
                        historyArray.addAll(h.getFoodOrders());
                        historyAdapter.notifyDataSetChanged();
                        // hasMoreHistory is set here on success. A failed page restores it in
                        // onFailed, so scrolling retries the same page number.
                        hasMoreHistory = h.hasMore;
                        // As for orders, the label is cleared once history has items, otherwise it
                        // shows the no-items message.
                        if (historyArray.size() > 0) {
                            historyLabelTextView.setText("");
                        } else {
                            historyLabelTextView.setText(getResources().getString(R.string.no_items_available));
                        }
                    }

                    @Override
                    public void onRequestDone(Inquiry<String> inquire, RequestParser<String> parser, boolean responseChanged) {
                        super.onRequestDone(inquire, parser, responseChanged);
                        historyLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestError(Inquiry<String> inquire) {
                        super.onRequestError(inquire);
                        historyLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // Puts back the page number that failed: loadMoreHistoryItems passed 2 and
                        // left the counter at 3, so it returns to 2 and the next scroll asks for
                        // page 2 again.
                        currentHistoryPage = currentPage;
                        hasMoreHistory = true;
                    }
                });
        petition.setSilent(true);
        petition.run();
    }

    /**
     * Also hides the progress bar that both lists' requests share, so a pending history load does
     * not show over the orders list.
     */
    private void showOrdersStatus() {
        ordersLabelTextView.setVisibility(View.VISIBLE);
        historyLabelTextView.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
        ordersList.setVisibility(View.VISIBLE);
        historyLoader.setVisibility(View.GONE);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Titles the toolbar with the my-orders string.
        return new ToolbarConfig(getResources().getString(R.string.my_orders), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_status;
    }
}
