/*
 * Declares the Retrofit endpoints for news lists, news searches and news details as suspend calls
 * that return Response wrappers. Each call defaults domain_id to
 * DomainManager.getActiveDomainId(), which is evaluated when the call is made.
 */
package mobi.ixtevan.raylibrary.features.news.api

import mobi.ixtevan.raylibrary.Domain.DomainManager

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsService {
    @GET("v1/News/Get")
    suspend fun getNews(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("advanced_search") advanceSearch: Int?
    ): Response<NewsCategoriesResponse>

    /**
     * This uses the same endpoint as getNews but sends filter and page parameters and parses the
     * result as NewsItemsResponse; Retrofit omits query parameters whose value is null.
     */
    @GET("v1/News/Get")
    suspend fun getNewsItems(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("category_id") categoryId: Int? = null,
        @Query("current_page") page: Int? = null,
        @Query("value_search") valueSearch: String? = null
    ): Response<NewsItemsResponse>

    @GET("v1/News/Details")
    suspend fun getNewsDetails(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("news_id") id: Int
    ): Response<NewsItemDetailResponse>
}
