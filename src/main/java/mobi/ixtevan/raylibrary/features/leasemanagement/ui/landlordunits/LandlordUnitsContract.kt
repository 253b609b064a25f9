/*
 * Joins the landlord units screen to the shared pagination presenter and view bases. The only
 * added call is onTabSelected, which chooses the lease filter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface LandlordUnitsContract {
    abstract class Presenter: PaginationPresenterImpl<View>() {
        abstract fun onTabSelected(hasActiveLease: Boolean)
    }

    abstract class View: PaginationViewImpl() {

    }
}
