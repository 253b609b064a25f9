/*
 * Pairs the marketplace list screen with its presenter. The presenter loads, pages, searches and
 * filters units. It pushes them to the View with setUnits for a fresh list or addUnites for a
 * further page, and it also drives loading, error and search-filter setup.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import java.util.List;
import java.util.Map;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

public interface MarketplaceContract {

    interface View extends BaseApiView {
        void setContentLoading();

        void setError(int errorResId);

        void setLoadingComplete();

        /**
         * MarketplaceFragment passes hasMore to the adapter as its loader flag, so it decides
         * whether a trailing row that requests the next page is shown.
         */
        void setUnits(List<MarketplaceUnit> units, boolean hasMore);

        void addUnites(List<MarketplaceUnit> units, boolean hasMore);

        void setupSearchFilters(Map<String, SearchFilter> filters);
    }

    interface Presenter extends BasePresenter<View> {

        void getMarketplaceUnits(boolean isRefresh, boolean showLoader);

        void onScrollToBottom();

        void onSearchMarketplace(String search);

        void onSearchCleared();

        void onSearchWithFilter(Map<String, String> params);
    }
}
