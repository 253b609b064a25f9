/*
 * Holds a page of tag search results and passes them to the shared pagination base through
 * getItemsList.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.recents.model.TagFeedSearch

class SearchByTagResponse : PaginationResponse() {
    lateinit var items: List<TagFeedSearch>

    override fun getItemsList() = items
}
