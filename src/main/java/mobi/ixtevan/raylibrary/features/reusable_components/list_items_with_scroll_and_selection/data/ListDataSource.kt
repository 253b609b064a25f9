/*
 * Thin network layer for the selectable list: getItems forwards a page request to the injected
 * ListService and returns the raw Retrofit response. The request carries the page number, page
 * size, optional search text and target URL.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data

import com.google.gson.JsonElement

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService

import retrofit2.Response

/**
 * Contains the data operations for the list of items.
 */
class ListDataSource @Inject constructor(private val service: ListService) {
    suspend fun getItems(page: Int, perPage: Int, searchValue: String?, url: String): Response<JsonElement> {
        return service.getListAsync(url, page, perPage, searchValue, searchValue)
    }
}
