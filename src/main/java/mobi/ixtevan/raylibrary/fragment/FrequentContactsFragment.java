/*
 * Shows the active domain's service numbers and emergency numbers under two tabs, with a toolbar
 * search. One request fills both lists. showNumbers then builds a fresh adapter over a copy of the
 * selected tab's list and reapplies the current search text. Tab clicks and search changes share
 * selectedTab and searchText, so a search typed on one tab carries over when the user switches
 * tabs.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.NumbersAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.NumbersHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.Number;
import mobi.ixtevan.raylibrary.utils.RayTabs;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Useful numbers: the domain's service numbers and emergency numbers under two tabs; a number is
 * called with the dialer. The toolbar search narrows the tab shown.
 */
public class FrequentContactsFragment extends RayBaseFragment implements SearchBar.Callback {

    /**
     * These indexes match the order in which GUI adds the tab names: services first, then
     * emergency.
     */
    private static final int TAB_SERVICES = 0;
    private static final int TAB_EMERGENCY = 1;

    /**
     * Both lists are filled from the same reply and cleared before each fill, so a repeated load
     * does not duplicate entries.
     */
    private final ArrayList<Number> services = new ArrayList<>();
    private final ArrayList<Number> emergency = new ArrayList<>();
    private RecyclerView numbersRecyclerView;
    private TextView labelTextView;
    private RayTabs tabs;
    private NumbersAdapter numbersAdapter;
    /**
     * Starts on services, matching the tab that postGUI selects.
     */
    private int selectedTab = TAB_SERVICES;
    /**
     * Kept so that each new adapter, made on a tab switch or a reload, can apply the search
     * already typed.
     */
    private String searchText = "";

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        numbersRecyclerView = findViewById(R.id.listView_numbers);
        labelTextView = findViewById(R.id.textView_label);
        tabs = findViewById(R.id.tabs);
        numbersRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add(getString(R.string.services));
        tabNames.add(getString(R.string.emergency));
        tabs.drawTabs(tabNames);
        // A tab click records the index and rebuilds the list for that tab.
        tabs.setOnTabClickListener(index -> {
            selectedTab = index;
            showNumbers();
        });

        // The search is wired only when a toolbar exists.
        if (toolbar != null) {
            toolbar.setupSearchAsSecondaryButton(this);
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Marks the services tab as selected, matching the starting value of selectedTab.
        tabs.selectTab(TAB_SERVICES);
        getNumbers();
    }

    private void getNumbers() {
        FragmentActivity activity = requireActivity();
        ServicesPetition.getFrequentNumbers(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // The reply is dropped if the fragment is detached or its view is gone,
                        // since showNumbers touches the views.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        NumbersHandler handler = (NumbersHandler) result;
                        services.clear();
                        services.addAll(handler.getServices());
                        emergency.clear();
                        emergency.addAll(handler.getEmergency());
                        // Redraws whichever tab is selected now, which may have changed while the
                        // request was out.
                        showNumbers();
                    }
                }).run();
    }

    /**
     * Shows the selected tab's numbers, narrowed by the search text when there is one.
     */
    private void showNumbers() {
        ArrayList<Number> numbers = selectedTab == TAB_EMERGENCY ? emergency : services;
        // The adapter gets a copy, so nothing it does to its own list reaches services or
        // emergency.
        numbersAdapter = new NumbersAdapter(mContext, new ArrayList<>(numbers));
        numbersRecyclerView.setAdapter(numbersAdapter);
        // With no search, the full list stays. Otherwise the filter runs again, because this
        // adapter is new and has not been filtered.
        if (!searchText.isEmpty()) {
            numbersAdapter.getFilter().filter(searchText);
        }

        // The label checks the tab's whole list, so it appears only when that tab has no numbers
        // at all.
        if (numbers.isEmpty()) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(R.string.no_items_available);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchForText(String text) {
        // A null text counts as no search.
        searchText = text == null ? "" : text;
        // There is no adapter before the first load or tab click. The text is still stored, and
        // showNumbers applies it later.
        if (numbersAdapter != null) {
            numbersAdapter.getFilter().filter(searchText);
        }
    }

    @Override
    public void onSearchCleared() {
        // Reset here as well, so an adapter built on a later tab switch starts unfiltered.
        searchText = "";
        if (numbersAdapter != null) {
            numbersAdapter.getFilter().filter("");
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_frequent_contacts;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("frequent_contacts"), RayToolbar.Type.SUB, true);
    }
}
