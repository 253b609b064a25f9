/*
 * Pairs the lease invoices screen with its presenter: the View supplies the lease id or landlord
 * status and shows loading, full lists, appended pages or errors.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface LeaseInvoicesContract {
    interface View : BaseApiView {
        fun getLeaseId(): Int
        fun getLandlordInvoiceStatus(): Int
        fun setContentLoading()
        fun setInvoices(invoices: List<Any>, hasMore: Boolean)
        fun addInvoices(invoices: List<Any>, hasMore: Boolean)
        fun setError(errorMessage: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun getInvoices()
        fun getLandlordInvoices()
        /**
         * Search and paging calls take the landlord flag from the caller instead of asking the
         * View for it.
         */
        fun onSearch(query: String, isLandlordMode: Boolean)
        fun onSearchCleared(isLandlordMode: Boolean)
        fun onScrolledToBottom(isLandlordMode: Boolean)
    }
}
