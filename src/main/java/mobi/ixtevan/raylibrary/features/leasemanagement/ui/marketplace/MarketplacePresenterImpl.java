/*
 * Drives a paged, searchable list of marketplace units for one view. Each load asks the repository
 * for page pageNumber + 1 with the current query and filter map, then replaces or appends the
 * units on the view, or shows an error. A fresh load resets paging and removes (and so disposes)
 * any request still pending. Scrolling to the bottom loads the next page only while the last
 * response reported more and no load is running. lastSearchedQuery records the query of the last
 * successful load, so search and clear calls can skip reloading when nothing changed. Every
 * subscription goes into the shared CompositeDisposable, which onViewStopped clears.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetMarketplaceUnitsResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public class MarketplacePresenterImpl implements MarketplaceContract.Presenter {

    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;
    private MarketplaceContract.View view;
    private String searchQuery;
    private String lastSearchedQuery;
    private Map<String, String> searchFilterParams;
    /**
     * Page last returned by the server; requests ask for pageNumber + 1, so 0 means the next load
     * fetches page 1.
     */
    private int pageNumber = 0;
    private boolean hasMore = false;
    private Disposable pendingRequest;
    /**
     * True from the start of a request until its success or error callback; onScrollToBottom
     * checks it so a second page request cannot start while one is running.
     */
    private boolean loading = false;

    @Inject
    public MarketplacePresenterImpl(LeaseManagementRepository leaseRepo, CompositeDisposable disposable) {
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
        // Both start empty, so onSearchMarketplace("") before any search does not trigger a
        // reload.
        searchQuery = lastSearchedQuery = "";
        searchFilterParams = new HashMap<>();
    }

    @Override
    public void onViewAttached(MarketplaceContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        getMarketplaceUnits(true, true);
    }

    @Override
    public void onViewStopped() {
        this.disposable.clear();
    }

    @Override
    public void getMarketplaceUnits(boolean clearOldList, boolean showLoader) {
        if (showLoader)
            view.setContentLoading();
        if (clearOldList) {
            pageNumber = 0;
            // A fresh load supersedes any request still in flight.
            if (pendingRequest != null)
                disposable.remove(pendingRequest);
        }
        loading = true;
        pendingRequest = leaseRepo.getMarketplaceUnits(searchQuery, searchFilterParams, pageNumber + 1)
                .subscribeWith(new SingleApiWrapper<GetMarketplaceUnitsResponse>(view) {
                    @Override
                    protected void onApiSuccess(GetMarketplaceUnitsResponse response) {
                        loading = false;
                        hasMore = response.hasMore();
                        // The page number comes from the response rather than a local increment,
                        // so the next request follows whatever page the server reports.
                        pageNumber = response.getCurrentPage();
                        // Set only on success, so a failed search with the same text is retried by
                        // onSearchMarketplace instead of being skipped.
                        lastSearchedQuery = searchQuery;
                        if (response.getFilters() != null && !response.getFilters().isEmpty()) {
                            view.setupSearchFilters(response.getFilters());
                        }
                        // An empty or null unit list falls through to the branches below, which
                        // either end paging or show a message.
                        if (response.getUnits() != null && !response.getUnits().isEmpty()) {
                            if (clearOldList)
                                view.setUnits(response.getUnits(), hasMore);
                            else view.addUnites(response.getUnits(), hasMore);
                            if (showLoader)
                                view.setLoadingComplete();
                        } else if (!clearOldList) {
                            // An empty scroll page ends paging and keeps the loaded list.
                            hasMore = false;
                        } else {
                            // An empty first page shows "no results" when a query was used and "no
                            // items" otherwise.
                            if (!TextUtils.isEmpty(searchQuery))
                                view.setError(R.string.no_results_found);
                            else view.setError(R.string.no_items_available);
                        }
                    }

                    @Override
                    protected void onApiError() {
                        super.onApiError();
                        loading = false;
                        view.setError(R.string.error);
                    }
                });
        // Added to the composite so that onViewStopped's clear also cancels this request.
        disposable.add(pendingRequest);
    }

    @Override
    public void onScrollToBottom() {
        if (hasMore && !loading)
            getMarketplaceUnits(false, false);
    }

    @Override
    public void onSearchMarketplace(String newSearchQuery) {
        this.searchQuery = newSearchQuery;
        // newSearchQuery must not be null, since equals is called on it; the same text as the last
        // successful search does not reload.
        if (!newSearchQuery.equals(lastSearchedQuery))
            getMarketplaceUnits(true, true);
    }

    @Override
    public void onSearchWithFilter(Map<String, String> additionalParams) {
        // Returns early only when both the new and the current filters are null or empty, since
        // there is nothing to apply or remove.
        if ((additionalParams == null || additionalParams.isEmpty()) && (searchFilterParams == null || searchFilterParams.isEmpty()))
            return;
        // Stores the caller's map itself, which may be null; a null map is accepted by the empty
        // checks here and in onSearchCleared.
        this.searchFilterParams = additionalParams;
        getMarketplaceUnits(true, true);
    }

    @Override
    public void onSearchCleared() {
        searchQuery = "";
        // Read before the clear below, which would otherwise always make this false.
        boolean hadFilters = searchFilterParams != null && !searchFilterParams.isEmpty();
        if (searchFilterParams != null)
            searchFilterParams.clear();
        // Reloads only if the shown list came from a search or a filter.
        if (!TextUtils.isEmpty(lastSearchedQuery) || hadFilters)
            getMarketplaceUnits(true, true);
    }
}
