/*
 * Defines the two-way contract for the landlord dues screen: the presenter receives tab and scroll
 * events and pushes loading, error, first-page and appended-page states back to the view.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface LandlordDuesContract {

    interface View : BaseApiView {
        fun setContentLoading()
        fun setError(errorMessage: Int)
        fun setDues(dues: List<Any>, hasMore: Boolean)
        fun addDues(dues: List<Any>, hasMore: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun onTabSelected(tabIndex: Int)
        fun onScrolledToBottom()
    }
}
