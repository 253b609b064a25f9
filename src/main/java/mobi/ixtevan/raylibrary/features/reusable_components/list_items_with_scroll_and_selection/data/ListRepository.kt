/*
 * Sits between ListDataSource and its callers. getItems runs the data source request inside
 * BaseRepository's safeApiCall, so callers receive a Result holding the JSON body instead of a raw
 * Retrofit Response. The application context is handed on to BaseRepository.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data

import android.content.Context

import com.google.gson.JsonElement

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result

/**
 * Contains all the data operations for items
 */
class ListRepository @Inject constructor(@ApplicationContext val context: Context, private val dataSource: ListDataSource) : BaseRepository(context) {

    suspend fun getItems(page: Int, perPage: Int, searchValue: String?, url: String): Result<JsonElement> {
        return safeApiCall(
            { dataSource.getItems(page,perPage,searchValue, url) }
        )
    }

}
