/*
 * Holds a page of upvotes on one feed item and passes its items to the shared pagination base
 * through getItemsList.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.recents.model.FeedLike

class GetUpvotesResponse : PaginationResponse() {
    lateinit var
        items: List<FeedLike>

    override fun getItemsList() = items
}
