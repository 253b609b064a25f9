/*
 * Drives the recents search screen: each query goes to the repository as a tag or user search for
 * the current page, and the result is handed back to the attached view. The last query and type
 * are kept so that scrolling to the bottom repeats the same search with the current page number,
 * and one shared disposable container holds only the latest request.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.recents.api.SearchByTagResponse
import mobi.ixtevan.raylibrary.features.recents.api.SearchByUserResponse
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository

class RecentsSearchPresenterImpl @Inject constructor(private val repo: RecentsRepository,
                                                     private val disposable: CompositeDisposable)
    : RecentsSearchContract.Presenter() {

    /**
     * Set by onViewAttached; calling getSearchResults before that throws, because the field is
     * lateinit.
     */
    private lateinit var view: RecentsSearchContract.View

    private var currentQuery = ""
    private var currentType = SearchQueryType.ACCOUNT

    override fun onViewAttached(view: RecentsSearchContract.View) {
        this.view = view
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()

        // An empty query means no search has run yet, so there is nothing for paging to continue.
        if(currentQuery.isNotEmpty()) getSearchResults(currentQuery, currentType)
    }

    fun getSearchResults(query: String, type: SearchQueryType, resetPagination: Boolean = false) {
        if(resetPagination) setupPagination()

        currentQuery = query
        currentType = type
        // Dropping the previous request here stops an older, slower response from reaching the
        // view after a newer one.
        disposable.clear()

        // Only HASHTAG goes to the tag search; ACCOUNT and every other type go to the user search.
        if(type == SearchQueryType.HASHTAG){

            disposable.add(repo.searchByTag(pageNumber, query)
                .subscribeWith(object : SingleApiWrapper<SearchByTagResponse>(view) {
                    override fun onApiSuccess(response: SearchByTagResponse) {
                        handleResponse(view, response, response.items, R.string.no_search_results)
                        view.onSearchSuccess(query)
                    }

                    override fun onApiError() {
                        super.onApiError()
                    }
                }))
        } else {
            disposable.add(repo.searchByUser(pageNumber, query)
                .subscribeWith(object : SingleApiWrapper<SearchByUserResponse>(view) {
                    override fun onApiSuccess(response: SearchByUserResponse) {
                        handleResponse(view, response, response.items, R.string.no_search_results)
                        view.onSearchSuccess(query)
                    }

                    override fun onApiError() {
                        super.onApiError()
                    }
                }))
        }
    }

    override fun onViewStopped() {
        // Clearing cancels requests in flight but keeps the container usable, so searches issued
        // after a stop still run.
        disposable.clear()
    }
}
