/*
 * Wraps every NewsDataSource call in safeApiCall from BaseRepository, so callers get a Result
 * instead of a raw Retrofit Response. The Application Context is passed to BaseRepository, and the
 * repository adds no caching or mapping of its own. The nested entry point gives code outside
 * constructor injection a way to get Gson from SingletonComponent.
 */
package mobi.ixtevan.raylibrary.features.news.data

import android.content.Context

import com.google.gson.Gson

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.news.api.NewsCategoriesResponse
import mobi.ixtevan.raylibrary.features.news.api.NewsItemDetailResponse
import mobi.ixtevan.raylibrary.features.news.api.NewsItemsResponse

class NewsRepository @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val newsDataSource: NewsDataSource
) : BaseRepository(context) {

    /**
     * Hilt entry point that can be read through EntryPointAccessors wherever the Gson binding
     * cannot be injected directly.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GsonEntryPoint {
        fun gsonEntryPoint(): Gson
    }

    suspend fun fetchNewsItem(categoryId:Int? = null, page:Int? = null, valueSearch:String? = null) : Result<NewsItemsResponse> {
        // The call runs inside safeApiCall, so how errors and failed responses become a Result is
        // decided there.
        return safeApiCall {
            newsDataSource.getNewsItems(categoryId, page, valueSearch)
        }
    }

    suspend fun fetchNewsItemDetails(id: Int): Result<NewsItemDetailResponse> {
        return safeApiCall {
            newsDataSource.getNewsDetails(id)
        }
    }

    suspend fun fetchNews( isAdvancedSearch: Int?): Result<NewsCategoriesResponse> {
        return safeApiCall {
            newsDataSource.getNews(isAdvancedSearch)
        }
    }
}
