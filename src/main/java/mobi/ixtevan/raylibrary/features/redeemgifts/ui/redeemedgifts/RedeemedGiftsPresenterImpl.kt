package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.redeemgifts.api.GetRedeemedGiftsResponse
import mobi.ixtevan.raylibrary.features.redeemgifts.model.RedeemGiftsRepository

class RedeemedGiftsPresenterImpl @Inject constructor(
    private val repo: RedeemGiftsRepository,
    private val disposable: CompositeDisposable
) : RedeemedGiftsContract.Presenter {

    /**
     * True only for the first page, so its result replaces the list; later pages append.
     */
    private var clearOldList = false

    private lateinit var view: RedeemedGiftsContract.View

    private var hasMore = false
    /**
     * Pages start at 1 and are overwritten by the server's currentPage after each response.
     */
    private var pageNumber = 1

    override fun onViewAttached(view: RedeemedGiftsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // Resets paging so a recreated view reloads from page 1.
        hasMore = false
        pageNumber = 1

        clearOldList = true

        view.setContentLoading()
        getAllRedeemedGifts()
    }

    override fun onViewStopped() {
        // Clearing cancels pending requests but keeps the CompositeDisposable usable for the
        // requests made when the view starts again.
        disposable.clear()
    }

    override fun getAllRedeemedGifts() {
        disposable.add(repo.getRedeemedGifts(pageNumber).subscribeWith(object :
            SingleApiWrapper<GetRedeemedGiftsResponse>(view) {
            override fun onApiSuccess(response: GetRedeemedGiftsResponse) {
                hasMore = response.hasMore
                // Taking the server's page keeps the next request in step even if the local count
                // drifted.
                pageNumber = response.currentPage

                // An empty first page shows the empty state; an empty later page keeps the list
                // and only drops its loader row when no more pages follow.
                if (response.items.isNullOrEmpty()) {
                    if (clearOldList) {
                        view.setEmptyRedeemedGiftsState()
                    } else {
                        view.addRedeemedGifts(emptyList(), hasMore)
                    }
                } else {
                    view.hideEmptyRedeemedGiftsState()
                    if (clearOldList) {
                        view.setRedeemedGifts(response.items, hasMore)
                    } else {
                        view.addRedeemedGifts(response.items, hasMore)
                    }
                }
            }

            override fun onApiError() {
                super.onApiError()
                // A failure on the first page shows the empty state; a later page keeps the list.
                if (clearOldList) {
                    view.setEmptyRedeemedGiftsState()
                }
            }
        }))
    }

    override fun onScrolledToBottom() {
        clearOldList = false
        // Example: after page 3 loads, pageNumber is 3, so this requests page 4.
        pageNumber += 1
        getAllRedeemedGifts()
    }
}
