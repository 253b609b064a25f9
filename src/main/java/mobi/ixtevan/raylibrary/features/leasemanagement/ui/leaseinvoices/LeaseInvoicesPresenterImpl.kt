/*
 * Drives a paged, searchable invoice list that is loaded either by lease id or by landlord invoice
 * status, with both fetch paths sharing one page counter, one has-more flag and one
 * replace-or-append flag. onViewStarted, onSearch and onSearchCleared reset to page 1 in replace
 * mode. onScrolledToBottom switches to append mode and advances the page. Each fetch clears
 * pending requests before subscribing, so only the latest request reaches the view. On success the
 * page number is taken from the server, and the query that produced the shown list is recorded.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.invoices.api.InvoicesResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseInvoicesResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class LeaseInvoicesPresenterImpl @Inject constructor(private val repo: LeaseManagementRepository, private val disposable: CompositeDisposable) : LeaseInvoicesContract.Presenter {
    private lateinit var view: LeaseInvoicesContract.View
    /**
     * Page to request next; on success it is overwritten with response.currentPage, so it follows
     * the server's numbering.
     */
    private var pageNumber = 1
    /**
     * Copied from each response and passed to the view with the page; onScrolledToBottom does not
     * check it.
     */
    private var hasMore = false
    /**
     * True means the next successful page replaces the list through setInvoices, and false appends
     * it through addInvoices; it also decides whether an error rolls back pageNumber.
     */
    private var clearOldList = false
    private var searchQuery: String? = null
    /**
     * Updated only on success, so after a failed search the same text is not treated as already
     * shown and can be submitted again.
     */
    private var lastSearchedQuery: String? = null

    override fun onViewAttached(view: LeaseInvoicesContract.View) {
        this.view = view
    }

    /**
     * Only resets the paging state; nothing is fetched until the view calls getInvoices or
     * getLandlordInvoices.
     */
    override fun onViewStarted() {
        hasMore = false
        pageNumber = 1
        clearOldList = true
    }

    override fun onSearch(query: String, isLandlordMode: Boolean) {
        searchQuery = query
        // Example: with results for "rent" on screen, submitting "rent" again sends nothing, while
        // "rents" loads page 1 and replaces the list.
        if (query != lastSearchedQuery){ // Don't fire a request if we're already displaying this search
            clearOldList = true
            pageNumber = 1
            if(isLandlordMode) getLandlordInvoices() else getInvoices()
        }
    }

    override fun onSearchCleared(isLandlordMode: Boolean) {
        searchQuery = null
        // Refetches only when a non-empty search produced the current list; clearing while the
        // unfiltered list is shown does nothing.
        if(!lastSearchedQuery.isNullOrEmpty()) { // Set results back to default state if searched query is not null or empty
            clearOldList = true
            pageNumber = 1
            if(isLandlordMode) getLandlordInvoices() else getInvoices()
        }
    }

    override fun onViewStopped() {
        disposable.clear()
    }

    override fun getInvoices() {
        view.setContentLoading()
        // Cancels any in-flight request, such as a scroll-triggered append, so an older response
        // cannot be mixed into a new search's results.
        disposable.clear()
        disposable.add(repo.getLeasesFromApi(view.getLeaseId(), pageNumber, searchQuery)
                .subscribeWith(object : SingleApiWrapper<LeaseInvoicesResponse>(view) {
                    override fun onApiSuccess(response: LeaseInvoicesResponse) {
                        hasMore = response.hasMore
                        pageNumber = response.currentPage
                        lastSearchedQuery = searchQuery

                        if(response.invoices.isNotEmpty()) {
                            if(clearOldList) view.setInvoices(response.invoices, hasMore) else view. addInvoices(response.invoices, hasMore)
                        }
                        else{
                            // An empty page is reported through setError in both replace and
                            // append mode.
                            view.setError(R.string.no_items_found)
                        }
                    }

                    override fun onApiError() {
                        super.onApiError()
                        // Undoes the increment from onScrolledToBottom: if page 3 fails,
                        // pageNumber returns to 2 and the next scroll asks for 3 again, while a
                        // failed first-page load keeps page 1.
                        if(!clearOldList) pageNumber--
                        view.setError(R.string.no_items_found)
                    }
                })
        )
    }

    /**
     * Same flow as getInvoices, but it filters by the view's landlord invoice status instead of
     * lease id and reads response.items.
     */
    override fun getLandlordInvoices() {
        view.setContentLoading()
        disposable.clear()
        disposable.add(repo.getLandlordInvoices(view.getLandlordInvoiceStatus(), pageNumber, searchQuery)
                .subscribeWith(object : SingleApiWrapper<InvoicesResponse>(view) {
                    override fun onApiSuccess(response: InvoicesResponse) {
                        hasMore = response.hasMore
                        pageNumber = response.currentPage
                        lastSearchedQuery = searchQuery

                        if(response.items.isNotEmpty()) {
                            if(clearOldList) view.setInvoices(response.items, hasMore) else view.addInvoices(response.items, hasMore)
                        }
                        else{
                            view.setError(R.string.no_items_found)
                        }
                    }

                    override fun onApiError() {
                        super.onApiError()
                        if(!clearOldList) pageNumber--
                        view.setError(R.string.no_items_found)
                    }
                })
        )
    }

    override fun onScrolledToBottom(isLandlordMode: Boolean) {
        // Each call requests the following page in append mode.
        clearOldList = false
        pageNumber++
        if(isLandlordMode) getLandlordInvoices() else getInvoices()
    }
}
