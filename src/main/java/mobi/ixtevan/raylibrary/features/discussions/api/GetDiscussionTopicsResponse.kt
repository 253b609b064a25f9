/*
 * Paged topic-search response whose lateinit items list is handed to the PaginationResponse base
 * through getItemsList, which throws if the list was never assigned.
 */
package mobi.ixtevan.raylibrary.features.discussions.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic

class GetDiscussionTopicsResponse : PaginationResponse() {

    lateinit var items: List<DiscussionTopic>

    override fun getItemsList(): List<DiscussionTopic> {
        return items
    }
}
