/*
 * Holds one page of marketplace units from the getMarketplaceUnits request, along with paging
 * counters and the filters offered for the search. Every field is set only through its setter;
 * none is checked or derived from another.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api;

import java.util.LinkedHashMap;
import java.util.List;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

public class GetMarketplaceUnitsResponse {

    private List<MarketplaceUnit> units;

    private int currentPage;
    private int total;
    private int lastPage;
    private boolean hasMore;
    /**
     * LinkedHashMap keeps entries in insertion order, so filters are iterated in the order they
     * were put in.
     */
    private LinkedHashMap<String, SearchFilter> filters;

    public List<MarketplaceUnit> getUnits() {
        return units;
    }

    public void setUnits(List<MarketplaceUnit> units) {
        this.units = units;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Returns the flag as stored; it is not computed from currentPage and lastPage.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public LinkedHashMap<String, SearchFilter> getFilters() {
        return filters;
    }

    public void setFilters(LinkedHashMap<String, SearchFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        return "GetMarketplaceUnitsResponse{" +
                "units=" + units +
                ", currentPage=" + currentPage +
                ", total=" + total +
                ", lastPage=" + lastPage +
                ", hasMore=" + hasMore +
                ", filters=" + filters +
                '}';
    }
}
