/*
 * Loads bookmarked coworkings from the repository one page at a time and exposes them as LiveData.
 * getBookmarks requests the current pageNumber, publishes that page with its has-more flag, and
 * then updates the shared loading and no-data flags. onBookmarkClicked reports a removed bookmark
 * through bookmarkRemoved and through CoworkingEvents.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.ResourceResponse
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents

class BookmarksViewModel @Inject constructor(private val coworkingRepository : CoworkingRepository) : BaseViewModel() {


    /**
     * Next page to request. It advances only after a successful fetch, so a failed page is
     * requested again on the next call. Setting it back to 1 starts a fresh load and clears
     * hasLoadedBookmarks.
     */
    var pageNumber = 1

    private var hasLoadedBookmarks = false

    /**
     * Each emission holds only the latest page and whether more pages follow, not the accumulated
     * list. It starts as an empty page with no more pages.
     */
    private val _myBookmarks = MutableLiveData<Pair<List<Coworking>, Boolean>>().apply { value = Pair(emptyList(), false) }
    val myBookmarks : LiveData<Pair<List<Coworking>, Boolean>> = _myBookmarks

    private val _bookmarkRemoved = MutableLiveData<Int>()
    val bookmarkRemoved : LiveData<Int> = _bookmarkRemoved


    fun getBookmarks(locationId : Int) {

        showLoadingOverlay.value = true

        if (pageNumber == 1) hasLoadedBookmarks = false

        viewModelScope.launch {

            when(val result = coworkingRepository.fetchBookmarks(pageNumber, locationId)){

                is Result.Success -> {

                    val response = result.data as ResourceResponse
                    _myBookmarks.value = Pair(response.items, response.hasMore)
                    if (response.items.isNotEmpty()) hasLoadedBookmarks = true
                    // Example: page 1 with 3 items and hasMore true leaves pageNumber at 2. A
                    // following empty page 2 moves it to 3 and keeps showNoData false.
                    pageNumber++

                }

                is Result.Error -> {
                    // On error the list becomes null rather than empty, so observers must handle
                    // null; the no-data check only asks whether any page held bookmarks.
                    _myBookmarks.value = null
                    showToastInt.value = R.string.an_error_has_occurred
                }

                else -> {}
            }

            // Runs after both success and error, so every completed request hides the overlay and
            // re-evaluates the no-data flag.
            showLoadingOverlay.postValue(false)
            invalidateShowNoData()
        }



    }

    private fun invalidateShowNoData() {
        showNoData.postValue(!hasLoadedBookmarks)
    }



    fun onBookmarkClicked(coworking: Coworking) {

        viewModelScope.launch {

            when(coworkingRepository.bookmarkCoworking(coworking)) {
                is Result.Success -> {

                    // The item is marked unbookmarked and the removal broadcast only on success;
                    // on error the item is left unchanged.
                    coworking.isBookmarked = false
                    _bookmarkRemoved.postValue(coworking.id)

                    CoworkingEvents.notifyBookmarkUpdated(coworking)
                    CoworkingEvents.notifyBookmarkRemoved(coworking.id)

                }

                is Result.Error -> {
                    showToastInt.value = R.string.an_error_has_occurred
                }
                else -> {}
            }
        }

    }
}
