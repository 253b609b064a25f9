/*
 * Loads one news item through the repository and exposes it as observable data for a details
 * screen, raising and clearing the inherited loading, snackbar and no-data signals around each
 * request. A caller either fetches the item by id or passes in one it already holds through
 * setNewsItem. Both paths write the same backing field, and that field alone decides the no-data
 * flag.
 */
package mobi.ixtevan.raylibrary.features.news.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

class NewsDetailsViewModel @Inject constructor(
    private val newsDetailsRepository: NewsRepository
) : BaseViewModel() {

    private val _newsItem: MutableLiveData<NewsItem> = MutableLiveData()
    val newsItem: LiveData<NewsItem> = _newsItem

    fun fetchNewsItemDetails(newsId: Int) {
        showLoading.value = true
        viewModelScope.launch {
            // A success replaces the item. Any other result leaves the previous item in place and
            // posts its error message. When the result is not a Result.Error, the posted message
            // is null.
            when (val result = newsDetailsRepository.fetchNewsItemDetails(newsId)) {
                is Result.Success -> {
                    _newsItem.value = result.data.response.news
                }
                else -> {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
            }
            showLoading.postValue(false)
            // This runs after the success branch has set the item synchronously, so the flag
            // matches the fetched item. On failure it matches whatever was stored before the
            // request.
            invalidateShowNoData()
        }
    }

    fun setNewsItem(newsItem: NewsItem?) {
        _newsItem.value = newsItem
    }

    private fun invalidateShowNoData() {
        showNoData.postValue(_newsItem.value == null)
    }
}
