/*
 * Declares the base view and presenter types for the recents search screen; the view adds a
 * callback that receives each successful query.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface RecentsSearchContract {

    abstract class View : PaginationViewImpl() {
        abstract fun onSearchSuccess(query: String)
    }

    abstract class Presenter : PaginationPresenterImpl<View>()
}
