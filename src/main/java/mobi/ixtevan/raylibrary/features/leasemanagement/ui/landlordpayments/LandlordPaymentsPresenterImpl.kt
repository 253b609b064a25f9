/*
 * Loads landlord payments page by page and pushes them to the view. onViewStarted resets paging
 * and loads page 1 to replace the list, and onScrolledToBottom loads the next page to append it.
 * The endpoint depends on the view's isChecksMode and the filter on view.status. Each request goes
 * into the shared CompositeDisposable, so onViewStopped can cancel it.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordPaymentsResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class LandlordPaymentsPresenterImpl @Inject constructor(
    private val repo: LeaseManagementRepository,
    private val disposable: CompositeDisposable
) : LandlordPaymentsContract.Presenter {
    /**
     * Set by onViewAttached, and any call that reaches it earlier throws because the field is
     * uninitialized.
     */
    private lateinit var view: LandlordPaymentsContract.View

    private var hasMore = false

    private var pageNumber = 1

    /**
     * True for the load started by onViewStarted and false after a scroll, so it decides whether
     * handleResponse replaces the list or appends to it.
     */
    private var clearOldList = false

    override fun onViewAttached(view: LandlordPaymentsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        hasMore = false
        pageNumber = 1
        clearOldList = true
        view.setContentLoading()
        getItems()
    }

    override fun onViewStopped() {
        // Clearing cancels running requests but keeps the container open for later add calls.
        disposable.clear()
    }

    override fun onScrolledToBottom() {
        clearOldList = false
        // Builds on the page the server last reported: after a reply with currentPage 3, this
        // requests page 4.
        pageNumber++
        getItems()
    }

    private fun getItems() {
        // Both branches share the same handlers and differ only in which repository call fetches
        // the page.
        if (view.isChecksMode) {
            disposable.add(
                repo.getLandlordCheckPayments(
                    view.status,
                    pageNumber
                ).subscribeWith(object : SingleApiWrapper<GetLandlordPaymentsResponse>(view) {
                    override fun onApiSuccess(response: GetLandlordPaymentsResponse) {
                        handleResponse(response)
                    }

                    override fun onApiError() {
                        // Runs the wrapper's own error handling first, then shows the no-items
                        // message in the list.
                        super.onApiError()
                        this@LandlordPaymentsPresenterImpl.view.setError(R.string.no_items_found)
                    }
                })
            )
        } else {
            disposable.add(repo.getLandlordPayments(
                view.status,
                pageNumber
            )
                .subscribeWith(object : SingleApiWrapper<GetLandlordPaymentsResponse>(view) {
                    override fun onApiSuccess(response: GetLandlordPaymentsResponse) {
                        handleResponse(response)
                    }

                    override fun onApiError() {
                        super.onApiError()
                        this@LandlordPaymentsPresenterImpl.view.setError(R.string.no_items_found)
                    }
                })
            )
        }

    }

    private fun handleResponse(response: GetLandlordPaymentsResponse) {
        hasMore = response.hasMore
        // Taking the server's page number instead of the local counter keeps later increments in
        // step with the pages that were returned.
        pageNumber = response.currentPage
        val hasItems = !response.items.isEmpty()
        if (hasItems) {
            if (clearOldList) {
                view.setPayments(response.items, hasMore)
            } else {
                view.addPayments(response.items, hasMore)
            }
        } else {
            // An empty reply shows the no-items message, whether it answers the first page or an
            // appended one.
            view.setError(R.string.no_items_found)
        }
    }
}
