/*
 * Declares the blocked-users view and presenter pair: each extends its pagination base, adding an
 * unblock notification on the view side and an unblock request on the presenter side.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface BlockedUsersContract {

    abstract class View : PaginationViewImpl() {
        abstract fun notifyUserUnblocked(unblockedUserId: Int)
    }

    abstract class Presenter : PaginationPresenterImpl<View>() {
        abstract fun unblockUser(blockedUserId: Int)
    }
}
