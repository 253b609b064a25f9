/*
 * Declares the connections screen's view and presenter types on top of the shared pagination base
 * classes.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl
import mobi.ixtevan.raylibrary.features.connect.model.PendingRequestsPreview

interface ConnectContract {

    abstract class View : PaginationViewImpl() {
        /**
         * The preview may be null while a count is still given.
         */
        abstract fun updatePendingView(pendingRequestsPreview: PendingRequestsPreview?, pendingRequestsCount: Int)
        abstract fun onConnectionRemoved(connectionId: Int, userJid: String)
    }

    abstract class Presenter : PaginationPresenterImpl<View>()
}
