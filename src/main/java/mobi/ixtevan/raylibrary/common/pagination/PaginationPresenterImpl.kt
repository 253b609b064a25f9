/*
 * Keeps paging and search state for a list presenter. Starting the view resets to page one, and
 * scrolling to the bottom bumps the page. Each response takes hasMore and the page number from the
 * server, then pushes items or an error to the view. Search changes set clearOldList so the next
 * result replaces the list; subclasses fetch in callSearchApi.
 */
package mobi.ixtevan.raylibrary.common.pagination

import androidx.annotation.StringRes
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper

abstract class PaginationPresenterImpl<T> : PaginationContract.Presenter<T> {
    override fun onViewStarted() {
        setupPagination()
    }

    override fun onScrolledToBottom() {
        incrementPagination()
    }

    //Pagination
    protected var pageNumber = 1
    protected var clearOldList = false
    protected var hasMore = false
    /**
     * Set to the current time in seconds at setup and not changed by paging.
     */
    protected var endingTime: Long = 0
    protected var searchQuery = ""
    /**
     * Query behind the last handled response, compared against new queries to skip repeats.
     */
    protected var lastSearchedQuery = ""

    protected fun setupPagination() {
        pageNumber = 1
        hasMore = false
        clearOldList = true
        endingTime = DateTimeHelper.getCurrentTimestampSec()
        searchQuery = ""
    }

    protected fun incrementPagination() {
        clearOldList = false
        pageNumber++
    }

    override fun handleResponse(view: PaginationContract.View, response: PaginationResponse, items: List<Any>) {
        handleResponse(view, response, items, R.string.no_items_found)
    }

    fun handleResponse(view: PaginationContract.View, response: PaginationResponse, items: List<Any>, @StringRes errorMsg: Int) {
        hasMore = response.hasMore
        pageNumber = response.currentPage
        lastSearchedQuery = searchQuery

        // An empty page, even a later one, goes to setError instead of setItems.
        if (items.isNotEmpty()) {
            view.setItems(items, hasMore, clearOldList)
        } else {
            view.setError(errorMsg)
        }
    }

    override fun onSearchForText(query: String) {
        searchQuery = query

        // Repeating the last handled query only stores it and calls nothing.
        if (query != lastSearchedQuery) {
            clearOldList = true
            callSearchApi()
        }
    }

    override fun onSearchCleared() {
        searchQuery = ""

        if (lastSearchedQuery.isNotEmpty()) {
            clearOldList = true
            callSearchApi()
        }
    }

    open fun callSearchApi() {}
}
