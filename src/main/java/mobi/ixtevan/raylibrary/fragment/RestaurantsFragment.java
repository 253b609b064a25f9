/*
 * Lists the active domain's restaurants a page at a time, with the search done by the server.
 * getRestaurants is the single entry for loads: page 1 for the first load and every new search,
 * and currentPage + 1 from the scroll listener. Each request takes a new serial number, and only
 * the latest request's reply is applied. A slow reply for an older search or page therefore cannot
 * overwrite a newer list. lastSearchedValue and currentPage change only on an applied success.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity;
import mobi.ixtevan.raylibrary.adapter.RestaurantsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.RestaurantsHandler;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Order food or shop: the domain's restaurants (or shops) page by page, searchable on the
 * server. A row opens the menu, its "more info" the restaurant's details; the upper tab opens the
 * user's orders and their status.
 */
public class RestaurantsFragment extends RayCategoriesFragment {

    /**
     * Bundle key for the toolbar title.
     */
    private static final String ARG_HEADER_TITLE = "ARG_HEADER_TITLE";

    private final ArrayList<Restaurant> restaurants = new ArrayList<>();
    private RestaurantsAdapter restaurantsAdapter;
    /**
     * Replaced in preGUI, either by the argument or by the order_food string.
     */
    private String headerTitle = "";
    private int currentPage = 0;
    /**
     * Starts false, so no scroll can ask for more before the first reply has set it.
     */
    private boolean hasMore = false;
    /**
     * True while the latest request is out; the scroll listener waits on it.
     */
    private boolean loading = false;
    /**
     * Counts the requests made. A reply whose number is no longer the latest is ignored.
     */
    private int requestSerial = 0;

    /**
     * @param headerTitle the toolbar title, the feature's display name
     */
    public static RestaurantsFragment newInstance(String headerTitle) {
        RestaurantsFragment fragment = new RestaurantsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_HEADER_TITLE, headerTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // Missing arguments and a null title both fall back to the string resource.
        if (getArguments() != null && getArguments().getString(ARG_HEADER_TITLE) != null) {
            headerTitle = getArguments().getString(ARG_HEADER_TITLE);
        } else {
            headerTitle = getString(R.string.order_food);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_main_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        restaurantsAdapter = new RestaurantsAdapter(mContext, restaurants);
        recyclerView.setAdapter(restaurantsAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: with 15 restaurants shown, hasMore true and nothing loading, a downward
                // scroll that makes position 14 visible asks for the next page.
                if (dy > 0 && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= restaurants.size() - 1) {
                    // The page is asked with the search that produced the shown list, so the next
                    // page of "pizza" continues that result.
                    getRestaurants(lastSearchedValue, currentPage + 1);
                }
            }
        });
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The first load, unsearched, on page 1.
        getRestaurants("", 1);
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager) {
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabTextView.setText(getString(R.string.my_orders));
        countTextView.setVisibility(View.GONE);
        upperTabLayout.setOnClickListener(v -> startActivity(new Intent(mContext, OrderStatusActivity.class)));
    }

    /**
     * Page 1 replaces the list (a new search starts there); later pages are added to its end.
     */
    private void getRestaurants(final String valueSearch, final int page) {
        FragmentActivity activity = requireActivity();
        // A search made while a page is loading starts its own request at once; the serial check,
        // not this flag, keeps the older reply from being applied.
        loading = true;
        // Pre-increment, so the first request gets 1. The listener captures this value and
        // compares it with requestSerial when the reply comes.
        final int request = ++requestSerial;
        ServicesPetition.getRestaurants(activity, DomainManager.getActiveDomainId(), valueSearch, page)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // Example: page 2 goes out as serial 3, then a search goes out as serial
                        // 4. When serial 3's reply arrives, 3 is not 4, so the reply is dropped
                        // and loading stays true for serial 4.
                        if (request != requestSerial) {
                            return;
                        }
                        // Cleared only for the latest request, so an outdated reply cannot reopen
                        // paging while the newer request is still out.
                        loading = false;
                        // The reply is dropped if the fragment is detached or its view is gone,
                        // since the adapter and label belong to that view.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        RestaurantsHandler handler = (RestaurantsHandler) result;
                        if (page <= 1) {
                            restaurants.clear();
                        }
                        restaurants.addAll(handler.getRestaurants());
                        hasMore = handler.hasMore;
                        currentPage = page;
                        restaurantsAdapter.notifyDataSetChanged();

                        if (!restaurants.isEmpty()) {
                            labelTextView.setVisibility(View.GONE);
                        } else {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(valueSearch.length() > 0 ? R.string.no_results_found : R.string.no_items_available);
                        }
                        // Stored only on success, so submitting the same text again after a
                        // failure retries the search.
                        lastSearchedValue = valueSearch;
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // A failure of an outdated request leaves the latest request's flag alone.
                        // A failed latest request clears it, letting the next scroll or search
                        // retry.
                        if (request == requestSerial) {
                            loading = false;
                        }
                    }
                }).run();
    }

    @Override
    public void onSearchForText(String text) {
        // A new text restarts at page 1, because the pages held so far belong to the old search.
        if (!text.equals(lastSearchedValue)) {
            getRestaurants(text, 1);
        }
    }

    @Override
    public void onSearchCleared() {
        // When nothing was searched, clearing needs no reload.
        if (!lastSearchedValue.equals("")) {
            getRestaurants("", 1);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the headerTitle chosen in preGUI.
        return new ToolbarConfig(headerTitle, RayToolbar.Type.SUB, true);
    }
}
