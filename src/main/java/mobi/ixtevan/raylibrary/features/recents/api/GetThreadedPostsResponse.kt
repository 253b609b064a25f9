/*
 * Holds a page of feed posts for the shared pagination base, which reads them through
 * getItemsList, plus a separate livestream list that the response may leave unset.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed

class GetThreadedPostsResponse : PaginationResponse() {

    lateinit var
        items: List<Feed>

    lateinit var
        livestreams: List<Feed>

    override fun getItemsList() = items

    /**
     * Reading livestreams before it is assigned throws, so callers check this first.
     */
    fun isLivestreamsInitialized() = ::livestreams.isInitialized

}
