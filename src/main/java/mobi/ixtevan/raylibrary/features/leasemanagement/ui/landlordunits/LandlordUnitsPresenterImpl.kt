/*
 * Loads landlord units page by page from the repository and switches between units with and
 * without an active lease. currentListHasActiveLease records which list the loaded pages belong
 * to, so scroll loads continue that list and re-selecting it does nothing. Each request is added
 * to the composite disposable, which is cleared when the view stops. onViewAttached must run
 * before any other call because view is lateinit.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordUnitsResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class LandlordUnitsPresenterImpl @Inject constructor(
    private val repo: LeaseManagementRepository,
    private val disposable: CompositeDisposable
): LandlordUnitsContract.Presenter() {
    private lateinit var view: LandlordUnitsContract.View
    /**
     * Starts as false to match the first load made in onViewStarted.
     */
    private var currentListHasActiveLease: Boolean = false

    override fun onViewAttached(view: LandlordUnitsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        super.onViewStarted()
        view.setContentLoading()
        getUnits(false)
    }

    override fun onViewStopped() {
        // Cancels pending requests while keeping the composite usable for requests made after
        // the view starts again.
        disposable.clear()
    }

    override fun onTabSelected(hasActiveLease: Boolean) {
        // For example, while the no-lease list (false) is shown, selecting tab 0 returns here.
        // Selecting tab 1 resets the pagination, shows loading and fetches the first page of the
        // active-lease list.
        if (hasActiveLease == currentListHasActiveLease) {
            return
        }
        setupPagination()
        view.setContentLoading()
        getUnits(hasActiveLease)
    }

    override fun onScrolledToBottom() {
        // The base handles the scroll first, and then the request reads pageNumber.
        super.onScrolledToBottom()
        getUnits(currentListHasActiveLease)
    }

    private fun getUnits(hasActiveLease: Boolean) {
        // This is recorded before the request completes, so the tab check and scroll loads follow
        // the new list even while a page is still pending.
        currentListHasActiveLease = hasActiveLease
        disposable.add(repo.getLandlordUnits(hasActiveLease, pageNumber).subscribeWith(object: SingleApiWrapper<GetLandlordUnitsResponse>(view) {
            override fun onApiSuccess(response: GetLandlordUnitsResponse) {
                // The no-units string is passed as the message for an empty result.
                handleResponse(view, response, response.items, R.string.no_units_found)
            }

            override fun onApiError() {
                super.onApiError()
                view.setError(R.string.no_units_found)
            }
        }))
    }
}
