/*
 * Paged discussion-list response that hands its items to the PaginationResponse base. It also
 * carries an optional livestreams list whose entries may themselves be null, read and written
 * through explicit accessors.
 */
package mobi.ixtevan.raylibrary.features.discussions.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion

class GetDiscussionsResponse : PaginationResponse() {

    lateinit var items: List<Discussion>

    /**
     * This stays null until it is set, so callers must handle both a missing list and null
     * entries.
     */
    private var livestreams: List<Discussion?>? = null

    override fun getItemsList(): List<Discussion> {
        return items
    }

    fun getLivestreams(): List<Discussion?>? {
        return livestreams
    }

    fun setLivestreams(livestreams: List<Discussion?>?) {
        this.livestreams = livestreams
    }
}
