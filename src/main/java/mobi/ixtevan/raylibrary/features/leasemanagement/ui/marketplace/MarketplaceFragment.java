/*
 * Hosts the marketplace list: a RecyclerView backed by MarketplaceAdapter, a button that opens the
 * user's requests, and toolbar search with filters. It forwards adapter events (a unit tap,
 * reaching the loader row) and search-bar and filter events to the injected presenter. The
 * presenter drives loading, errors and list content back through the View methods. The presenter
 * is attached in onAttach, started in onViewCreated and stopped in onDestroyView after the binding
 * is released.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterCallback;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.databinding.FragmentMarketplaceBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.myrequests.MarketplaceRequestsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class MarketplaceFragment extends Hilt_MarketplaceFragment implements MarketplaceContract.View,
        MarketplaceAdapter.Callback, SearchBar.Callback, SearchFilterCallback {

    @Inject
    MarketplaceContract.Presenter presenter;

    private FragmentMarketplaceBinding binding;

    public MarketplaceFragment() {
        // Required empty public constructor
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("marketplace"), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketplaceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewStarted();
        // The fragment is the adapter's callback, so taps open a unit and reaching the loader row
        // asks the presenter for the next page.
        binding.recycler.setAdapter(new MarketplaceAdapter(this));
        binding.recycler.addCustomItemDecoration();
        binding.recycler.setHasFixedSize(true);
        binding.btnMyRequests.setOnClickListener(v -> replaceFragment(new MarketplaceRequestsFragment()));
        // Puts search on the toolbar's primary button, with this fragment receiving the SearchBar
        // callbacks below.
        toolbar.setupSearchAsPrimaryButton(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released before the presenter stops; any View method that reaches binding after this
        // throws NullPointerException.
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public void setContentLoading() {
        binding.recycler.setContentLoading();
    }

    @Override
    public void setError(int errorResId) {
        binding.recycler.setError(getString(errorResId));
    }

    @Override
    public void setLoadingComplete() {
        binding.recycler.setLoadingComplete(false);
    }

    /**
     * The cast holds because onViewCreated installs a MarketplaceAdapter, and hasMore becomes the
     * adapter's loader flag.
     */
    @Override
    public void setUnits(List<MarketplaceUnit> units, boolean hasMore) {
        ((MarketplaceAdapter) binding.recycler.getAdapter()).setList(units, hasMore);
    }

    /**
     * Appends a page instead of replacing the list, and the adapter swaps out the previous loader
     * row.
     */
    @Override
    public void addUnites(List<MarketplaceUnit> units, boolean hasMore) {
        ((MarketplaceAdapter) binding.recycler.getAdapter()).addToList(units, hasMore);
    }

    @Override
    public void setupSearchFilters(Map<String, SearchFilter> filters) {
        // The fragment is the filter callback, so filter results arrive in onSearchForParams and
        // onFilterCleared.
        toolbar.setupSearchFilter(filters, this);
    }

    @Override
    public void onPropertyClicked(MarketplaceUnit unit) {
        // Opens the unit's detail screen in place of this one.
        replaceFragment(UnitBuildingFragment.newInstance(unit, true));
    }

    @Override
    public void onScrolledToBottom() {
        presenter.onScrollToBottom();
    }

    @Override
    public void onSearchForText(String search) {
        presenter.onSearchMarketplace(search);
    }

    @Override
    public void onSearchCleared() {
        presenter.onSearchCleared();
    }

    @Override
    public void onSearchForParams(Map<String, String> params) {
        presenter.onSearchWithFilter(params);
    }

    @Override
    public void onFilterCleared() {
        // Clearing the filter is sent as a filter search with null params rather than as a
        // separate call.
        presenter.onSearchWithFilter(null);
    }
}
