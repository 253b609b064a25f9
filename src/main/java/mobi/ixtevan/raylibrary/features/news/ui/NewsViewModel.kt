/*
 * Loads news categories, per-category news pages and search results from NewsRepository and
 * publishes them to the UI through LiveData. All three loaders share one job and one pageNumber,
 * so starting any load cancels the one in flight, and each success advances the page. The Boolean
 * in each published Pair carries the setup flag for categories and whether more pages exist for
 * items. The loading, error, snack-bar and no-data flags from BaseViewModel are raised before each
 * request and settled after it.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository
import mobi.ixtevan.raylibrary.features.news.model.NewsCategory
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.`object`.Domain

class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository
) : BaseViewModel() {
    /**
     * Holds the latest launched load; each loader cancels it before starting its own.
     */
    private var job: Job? = null
    var searchString = ""
    var isSearching = false
    var currentChipId = 0

    private val activeDomain: Domain = DomainManager.getActiveDomain()

    private val _newsCategories = MutableLiveData<Pair<List<NewsCategory>, Boolean>>()
    val newsCategories: LiveData<Pair<List<NewsCategory>, Boolean>> = _newsCategories

    private val _newsItems = MutableLiveData<Pair<List<NewsItem>, Boolean>>()
    val newsItems: LiveData<Pair<List<NewsItem>, Boolean>> = _newsItems

    private val _bannerItems = MutableLiveData<List<NewsItem>>()
    val bannerItems: MutableLiveData<List<NewsItem>> = _bannerItems

    var currentNewsItems = arrayListOf<NewsItem>()

    var pageNumber = 1
    /**
     * Read once at construction from the active domain, so a later domain switch does not change
     * it.
     */
    var isSimpleNews = activeDomain.newsMode == "simple_news"

    fun getCategories(isSetup: Boolean = true) {
        // Set with .value, so this must be called on the main thread; the coroutine later clears
        // it with postValue.
        showLoading.value = true

        job?.cancel()
        job = viewModelScope.launch {
            when (val res = newsRepository.fetchNews(null)) {
                is Result.Success -> {
                    if (isSetup) showErrorOnMainScreen.value = false
                    res.data.response.let {
                        _newsCategories.value = Pair(it.categories, isSetup)
                        // Banners are only replaced during setup and only when the response has
                        // some, so a refresh or an empty banner list keeps the previous ones.
                        if (isSetup && !it.banners.isNullOrEmpty()) {
                            _bannerItems.value = res.data.response.banners
                        }
                    }

                    // Advances the shared page counter, for example from 1 to 2, so a following
                    // getNewsByCategory without isReset requests page 2.
                    pageNumber++
                }
                else -> {
                    // A failed call with isSetup false changes no error flag, leaving the current
                    // screen as it is.
                    if (isSetup) showErrorOnMainScreen.value = true
                }
            }
            showLoading.postValue(false)
            // A null error flag also skips the no-data check, not only a true one.
            if (showErrorOnMainScreen.value == false) invalidateShowNoData()
        }
    }

    fun getNewsByCategory(
        categoryId: Int,
        isReset: Boolean = false,
        showMainLoader: Boolean = true
    ) {
        if (showMainLoader) showLoading.value = true
        // Resetting clears the list and the page before the request, so the first fetch asks for
        // page 1.
        if (isReset) {
            _newsItems.value = Pair(emptyList(), false)
            pageNumber = 1
        }

        job?.cancel()
        job = viewModelScope.launch {
            when (val res = newsRepository.fetchNewsItem(categoryId, pageNumber)) {
                is Result.Success -> {
                    res.data.response.let { _newsItems.value = Pair(it.news, it.hasMore) }
                    pageNumber++
                }
                else -> showSnackBar.postValue((res as? Result.Error)?.message)
            }
            if (showMainLoader) showLoading.postValue(false)
            invalidateShowNoNewsData()
        }
    }

    fun searchNews(
        valueSearch: String,
        isReset: Boolean = false,
        showMainLoader: Boolean = true
    ) {
        if (showMainLoader) showLoading.value = true
        if (isReset) {
            _newsItems.value = Pair(emptyList(), false)
            pageNumber = 1
        }

        // This launch is stored in job, so a later search or category load cancels it and it
        // cannot race on the shared pageNumber and _newsItems.
        job?.cancel()
        job = viewModelScope.launch {
            when (val res = newsRepository.fetchNewsItem(null, pageNumber, valueSearch)) {
                is Result.Success -> {
                    res.data.response.let { _newsItems.value = Pair(it.news, it.hasMore) }
                    pageNumber++
                }
                else -> showSnackBar.postValue((res as? Result.Error)?.message)
            }
            if (showMainLoader) showLoading.postValue(false)
            invalidateShowNoNewsData()
        }
    }

    /**
     * Copies only the NewsItem entries from the adapter's dataSet into the reused list, skipping
     * other row types.
     */
    fun setCurrentNewsItems(adapter: NewsListAdapter) {
        currentNewsItems.clear()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.dataSet[i]
            if (item is NewsItem) currentNewsItems.add(item)
        }
    }

    // No data when the first category is missing or has no news
    private fun invalidateShowNoData() {
        showNoData.postValue(_newsCategories.value?.first?.getOrNull(0)?.news?.isEmpty() ?: true)
    }

    private fun invalidateShowNoNewsData() {
        // A null list counts as having data, so no-data is shown only when an empty list has been
        // published.
        showNoData.postValue(_newsItems.value?.first?.isEmpty() == true)
    }
}
