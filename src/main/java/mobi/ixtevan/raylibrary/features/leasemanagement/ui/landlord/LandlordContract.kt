/*
 * Declares the landlord dashboard contract: the presenter pushes unit, issue and revenue results
 * and loading or error states to the view, and receives revenue range choices back.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaRevenueResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.MetaDataUnits

interface LandlordContract {
    interface View: BaseApiView {
        fun setUnits(units: MetaDataUnits)
        fun setIssuesCount(issuesCount: Int)
        fun setRevenueData(revenues: GetLandlordMetaRevenueResponse)
        fun setRevenueLoading()
        fun setRevenueLoadingComplete()
        fun setRevenueErrorMsg()
    }

    interface Presenter: BasePresenter<View> {
        /**
         * Takes the raw dropdown position, not a date; the presenter maps it to a range.
         */
        fun onRevenueRangeSelected(selectedRange: Int)
    }
}
