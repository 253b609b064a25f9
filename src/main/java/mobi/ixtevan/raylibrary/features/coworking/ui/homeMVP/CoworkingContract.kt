/*
 * Declares the contract between the coworking screen and its presenter, built on the pagination
 * base classes. The presenter drives the view: setContent for first results with locations and
 * categories, addResources for later pages, showEmptyList when there are none, plus loader, error
 * and bookmark calls. In return, the view reports tab, location and bookmark actions and refresh
 * requests to the presenter.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation

interface CoworkingContract {
    abstract class View: PaginationViewImpl() {
        abstract fun showLoader()
        abstract fun showError()
        /**
         * coworkingLocationIndex is a position in coworkingLocations, and hasMore tells whether
         * further pages may follow.
         */
        abstract fun setContent(coworking: List<Coworking>, coworkingLocations: List<CoworkingLocation>, coworkingCategories: List<CoworkingCategory>, coworkingLocationIndex: Int, hasMore: Boolean)
        /**
         * isResourceTabChanged tells the view whether the results came from a tab switch rather
         * than from the next page.
         */
        abstract fun addResources(resourcesList: List<Coworking>, hasMore: Boolean, isResourceTabChanged: Boolean)
        abstract fun showEmptyList(coworkingLocations: List<CoworkingLocation>, coworkingCategories: List<CoworkingCategory>, coworkingLocationIndex: Int, isResourceTabChanged: Boolean)
        abstract fun hideLoader()
        abstract fun setBookmarksContent(bookmarks: List<Coworking>)
        abstract fun onUpdateBookmarkStatus(coworking: Coworking)
        abstract fun showBookmarksSectionLoader()
    }
    abstract class Presenter: PaginationPresenterImpl<View>() {
        abstract fun onTabSelected(tabPosition: Int)
        abstract val selectedResourcesLocation: CoworkingLocation?
        abstract val selectedCategoryId: Int
        abstract val resourcesLocationIndex: Int
        /**
         * Takes both the location id and its position in the location list, which pairs with
         * selectedResourcesLocation and resourcesLocationIndex.
         */
        abstract fun setResourcesLocationAndIndex(coworkingLocationId: Int, coworkingLocationIndex: Int)
        abstract fun onBookmark(coworking: Coworking)
        abstract fun refreshResources()
    }
}
