/*
 * Loads a paged list of coworking resources, filtered by location and category, plus a separate
 * bookmarked section for the chosen location, and pushes the results to the attached view. Every
 * request goes into one shared CompositeDisposable. Refreshes and tab switches clear it first,
 * which cancels loads still in flight, while next-page loads and bookmark toggles are only added
 * to it. onViewAttached must run before any load, because view is lateinit. Each non-empty
 * response replaces the cached location and category lists, and bookmarks are fetched again only
 * after a refresh.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.coworking.api.BookmarkResponse
import mobi.ixtevan.raylibrary.features.coworking.api.ResourceResponse
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents

class CoworkingPresenterImpl @Inject constructor(private val repo: CoworkingRepository,
                                                 private val disposable: CompositeDisposable) : CoworkingContract.Presenter() {
    private lateinit var view: CoworkingContract.View
    /**
     * -1 means no location filter; getResources sends null in that case.
     */
    private var selectedLocationId = -1
    private var locationList: ArrayList<CoworkingLocation> = ArrayList()
    /**
     * Position in locationList chosen by the view; selectedResourcesLocation and the bookmarks
     * fetch both index the list with it.
     */
    private var locationIndex = 0
    override var selectedCategoryId = -1
        private set
    private var categoriesList: ArrayList<CoworkingCategory> = ArrayList()
    /**
     * Stays false until the first response is handled, so scrolling to the bottom before then
     * fetches nothing.
     */
    private var scrollListenerEnabled = false
    /**
     * Set by a tab switch so getResources shows the loader and clears pending requests;
     * handleContentResponse resets it after passing it to the view.
     */
    private var tabChanged: Boolean = false

    override fun onViewAttached(view: CoworkingContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        super.onViewStarted()
        refreshResources()
    }

    override fun onViewStopped() {
        // Clearing instead of disposing keeps the composite usable, so requests made after this
        // stop, when the view is created again, still run.
        disposable.clear()
    }

    /**
     * With clearOldList false but tabChanged true, the result goes to addResources with the tab
     * flag instead of setContent, and bookmarks are not fetched again.
     */
    override fun onTabSelected(position: Int) {
        setCategory(position)
        clearOldList = false
        pageNumber = 1
        tabChanged = true
        getResources()
    }

    private fun setCategory(position: Int) {
        // Positions outside the list are ignored and the previous id is kept, for example before
        // any categories have loaded.
        if (categoriesList.isNotEmpty() && position < categoriesList.size) {
            this.selectedCategoryId = categoriesList[position].id
        }
    }

    override fun setResourcesLocationAndIndex(locationId: Int, locationIndex: Int) {
        selectedLocationId = locationId
        this.locationIndex = locationIndex
        refreshResources()
    }

    override val resourcesLocationIndex: Int
        get() = locationIndex

    override fun onScrolledToBottom() {
        if (scrollListenerEnabled && hasMore) {
            super.onScrolledToBottom()
            clearOldList = false
            getResources()
        }
    }

    override val selectedResourcesLocation: CoworkingLocation?
        get() = if (locationList.size > 0) locationList[locationIndex] else null

    override fun refreshResources() {
        // A refresh drops the category filter; once a response arrives, setCategory(0) picks the
        // first category's id.
        selectedCategoryId = -1
        pageNumber = 1
        tabChanged = false
        clearOldList = true
        getResources()
    }

    fun getResources() {
        // For a next-page load both flags are false, so earlier requests keep running alongside
        // the new one.
        if (clearOldList || tabChanged) {
            view.showLoader()
            disposable.clear()
        }

        disposable.add(repo.fetchResources(pageNumber, if ((selectedLocationId == -1)) null else selectedLocationId, if (selectedCategoryId == -1) null else selectedCategoryId)
                .subscribeWith(object : SingleApiWrapper<ResourceResponse>(view as BaseApiView) {
                    override fun onApiSuccess(response: ResourceResponse) {
                        handleContentResponse(response)
                    }

                    override fun onApiError() {
                        super.onApiError()
                        view.showError()
                    }
                }))
    }

    /**
     * The bookmarks request sends only the location and the bookmarked flag, with no page or
     * category.
     */
    private fun getBookmarks(locationId: Int) {
        view.showBookmarksSectionLoader()
        disposable.add(repo.fetchResources(locationId = locationId, isBookmarked = true)
                .subscribeWith(object : SingleApiWrapper<ResourceResponse>(view as BaseApiView) {
                    override fun onApiSuccess(response: ResourceResponse) {
                        handleBookmarksResponse(response)
                    }
                }))
    }

    override fun onBookmark(coworking: Coworking) {
        // A page or bookmark-section load still in flight keeps running, so its result reaches the
        // view.
        if (coworking.isBookmarked) {
            disposable.add(repo.unbookmarkResource(coworking.id).subscribeWith(object : SingleApiWrapper<Any>(view as BaseApiView) {
                override fun onApiSuccess(response: Any) {
                    coworking.isBookmarked = false
                    view.onUpdateBookmarkStatus(coworking)
                    CoworkingEvents.notifyBookmarkRemoved(coworking.id)
                }

            }))
        } else {
            disposable.add(repo.bookmarkResource(coworking.id).subscribeWith(object : SingleApiWrapper<BookmarkResponse>(view as BaseApiView) {
                override fun onApiSuccess(response: BookmarkResponse) {
                    coworking.isBookmarked = true
                    view.onUpdateBookmarkStatus(coworking)
                    CoworkingEvents.notifyBookmarkAdded(coworking)
                }

            }))
        }
    }


    private fun handleContentResponse(response: ResourceResponse) {
        // Returning here skips every state update, so hasMore, pageNumber, the cached lists and
        // the scroll gate keep their previous values.
        if (response.locations.isEmpty()) {
            view.showEmptyList(locationList, categoriesList, locationIndex, tabChanged)
            return
        }

        lastSearchedQuery = searchQuery
        hasMore = response.hasMore
        pageNumber = response.currentPage
        // The lists are replaced rather than appended on each response, because a later page
        // returns the full location and category sets again.
        locationList.apply { clear(); addAll(response.locations) }
        categoriesList.apply { clear(); addAll(response.categories) }

        if (clearOldList) {
            // Only a refresh fetches bookmarks, for the location at locationIndex.
            getBookmarks(locationList[locationIndex].id)
        }

        if (response.items.isNotEmpty()) {
            if (clearOldList) {
                //set content
                val list = ArrayList<Coworking>()
                list.addAll(response.items)
                view.setContent(list, locationList, categoriesList, locationIndex, hasMore)
                // Example: a refresh sets the id to -1 and the response lists category id 7 first,
                // so the id becomes 7 and the next page load sends category 7.
                if (selectedCategoryId == -1) {
                    setCategory(0)
                }
            } else {
                //add more
                val list = ArrayList<Coworking>()
                list.addAll(response.items)
                view.addResources(list, hasMore, tabChanged)
            }
            view.hideLoader()
        } else {
            view.showEmptyList(locationList, categoriesList, locationIndex, tabChanged)
            if (selectedCategoryId == -1) {
                setCategory(0)
            }
        }
        // Later scroll pages are treated as plain appends, and scrolling is now allowed to load
        // more.
        tabChanged = false
        scrollListenerEnabled = true
    }

    private fun handleBookmarksResponse(response: ResourceResponse) {
        //set bookmarked content
        view.setBookmarksContent(response.items)
    }
}
