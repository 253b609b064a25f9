/*
 * Loads landlord dues page by page for the outstanding or collected status and drives the view's
 * loading, list and error states. onViewAttached must come first, since every other call uses the
 * view. Starting or switching tabs resets paging and sets clearOldList, so the response replaces
 * the list. Scrolling to the bottom requests the next page with clearOldList off, so that page is
 * appended instead. Every request is added to the shared CompositeDisposable, which onViewStopped
 * clears.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordDuesResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils

class LandlordDuesPresenterImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val repo: LeaseManagementRepository,
    private val disposable: CompositeDisposable
) : LandlordDuesContract.Presenter {

    private lateinit var view: LandlordDuesContract.View
    /**
     * Holds the status of the last request, either statusOutstanding or statusCollected, not a tab
     * position.
     */
    private var currentSelectedInvoiceTab = statusOutstanding
    private var hasMore = false
    private var pageNumber = 1
    /**
     * True when the next successful response replaces the list, and false when it is appended.
     */
    private var clearOldList = false

    companion object {
        const val statusOutstanding = 1
        const val statusCollected = 2
    }

    override fun onViewAttached(view: LandlordDuesContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        hasMore = false
        pageNumber = 1
        clearOldList = true
        view.setContentLoading()
        // Always reloads outstanding dues from page 1, whatever status was selected before.
        getLandlordDues(statusOutstanding)
    }

    override fun onViewStopped() {
        // Clearing cancels pending requests and keeps the CompositeDisposable usable for later ones.
        disposable.clear()
    }

    override fun onTabSelected(tabIndex: Int) {
        // Reselecting the status that is already loaded does nothing, so the current list and page
        // number are kept.
        if (tabIndex == currentSelectedInvoiceTab) return
        hasMore = false
        pageNumber = 1
        clearOldList = true
        view.setContentLoading()
        getLandlordDues(tabIndex)
    }

    override fun onScrolledToBottom() {
        clearOldList = false
        // For example, after page 1 has loaded, this requests page 2 of the same status.
        pageNumber++
        getLandlordDues(currentSelectedInvoiceTab)
    }

    private fun getLandlordDues(invoiceStatusType: Int) {
        // Stored before the request so that a later scroll pages through the same status.
        currentSelectedInvoiceTab = invoiceStatusType
        // The repository takes 0 for outstanding dues and 1 for collected ones
        val status = if (currentSelectedInvoiceTab == statusOutstanding) 0 else 1
        // Adding the subscription lets onViewStopped cancel it if the view goes away.
        disposable.add(
            repo.getLandlordDues(status, pageNumber).subscribeWith(
                object : SingleApiWrapper<GetLandlordDuesResponse>(view) {
                    override fun onApiSuccess(response: GetLandlordDuesResponse) {
                        hasMore = response.hasMore
                        // The page number follows the server's currentPage, so the next scroll
                        // asks for the page after the one actually returned.
                        pageNumber = response.currentPage
                        if (response.items.isNotEmpty()) {
                            if (clearOldList) view.setDues(
                                RecentsUtils.sortRecentsByTime(
                                    context,
                                    response.items
                                ), hasMore
                            )
                            else view.addDues(
                                RecentsUtils.sortRecentsByTime(
                                    context,
                                    response.items
                                ), hasMore
                            )
                        } else {
                            // An empty response reports no_items_found, even when it was meant to
                            // be an appended page.
                            view.setError(R.string.no_items_found)
                        }
                    }

                    override fun onApiError() {
                        // The superclass handling runs first, and then the list shows the no-items
                        // message.
                        super.onApiError()
                        view.setError(R.string.no_items_found)
                    }
                }
            )
        )
    }
}
