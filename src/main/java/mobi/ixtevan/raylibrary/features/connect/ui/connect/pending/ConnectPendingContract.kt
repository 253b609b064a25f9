/*
 * Declares the pending-requests view and presenter on top of the pagination base classes. The view
 * also learns when a request has been handled.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface ConnectPendingContract {

    abstract class View : PaginationViewImpl() {
        abstract fun onConnectionRequestUpdated(connectionId: Int)

    }

    abstract class Presenter : PaginationPresenterImpl<View>() {

    }

}
