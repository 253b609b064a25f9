/*
 * Defines the landlord payments screen's contract: the view renders loading, errors, a first or
 * appended page and exposes status and mode for fetching, and the presenter adds a paging hook.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface LandlordPaymentsContract {
    interface View : BaseApiView {
        fun setContentLoading()

        fun setPayments(payments: List<Any>, hasMore: Boolean)

        fun setError(errorMessage: Int)

        fun addPayments(payments: List<Any>, hasMore: Boolean)

        val status: Int

        val isChecksMode: Boolean
    }

    interface Presenter : BasePresenter<View> {
        fun onScrolledToBottom()
    }
}
