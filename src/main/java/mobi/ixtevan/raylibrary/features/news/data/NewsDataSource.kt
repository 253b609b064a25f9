/*
 * Forwards each news request to the injected NewsService unchanged and returns the raw Retrofit
 * Response, so a caller such as NewsRepository decides how to treat status codes and bodies.
 */
package mobi.ixtevan.raylibrary.features.news.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.news.api.NewsCategoriesResponse
import mobi.ixtevan.raylibrary.features.news.api.NewsItemDetailResponse
import mobi.ixtevan.raylibrary.features.news.api.NewsItemsResponse
import mobi.ixtevan.raylibrary.features.news.api.NewsService

import retrofit2.Response

class NewsDataSource  @Inject constructor(private val service: NewsService) {

    /**
     * Each filter defaults to null and is passed on by name, so the service decides what a null
     * filter sends.
     */
    suspend fun getNewsItems(categoryId:Int? = null, page:Int? = null, valueSearch:String? = null):  Response<NewsItemsResponse> {
        return service.getNewsItems(categoryId = categoryId, page = page, valueSearch = valueSearch)
    }

    suspend fun getNewsDetails(id: Int): Response<NewsItemDetailResponse> {
       return service.getNewsDetails(id = id)
    }

    /**
     * The value goes through unchanged under the service's advanceSearch name.
     */
    suspend fun getNews(advancedSearch: Int?): Response<NewsCategoriesResponse> {
        return service.getNews(advanceSearch = advancedSearch)
    }

}
