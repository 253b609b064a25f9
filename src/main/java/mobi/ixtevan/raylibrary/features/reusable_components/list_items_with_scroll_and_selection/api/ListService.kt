/*
 * A Retrofit endpoint that fetches one page of a list from a URL given by the caller, with paging
 * and search queries, and returns raw JSON for the caller to parse.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ListService {

    @GET
    suspend fun getListAsync(
            @Url base: String,
            @Query("page") page: Int = 1,
            @Query("per_page") perPage: Int = 10,
            @Query("value_search") valueSearch: String?,
            @Query("search_value") searchValue: String?
    ): Response<JsonElement>

}
