/*
 * Ties the likes screen's presenter and view to the pagination base classes, adding only feedId
 * for the presenter to query.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface FeedLikesContract {
    abstract class Presenter :
        PaginationPresenterImpl<View>()

    abstract class View : PaginationViewImpl() {
        abstract val feedId: Int
    }
}
