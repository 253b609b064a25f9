/*
 * Paged connections response that gives its items to PaginationResponse through getItemsList. It
 * also carries a pending-request count and preview.
 */
package mobi.ixtevan.raylibrary.features.connect.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnection
import mobi.ixtevan.raylibrary.features.connect.model.PendingRequestsPreview

class GetConnectionsResponse : PaginationResponse() {

    lateinit var items: List<ChatConnection>

    /**
     * Stays 0 when the response does not set it.
     */
    var pendingRequestsCount: Int = 0

    /**
     * Reading this before it is assigned throws, so callers check
     * isPendingRequestsPreviewInitialized first.
     */
    lateinit var pendingRequestsPreview: PendingRequestsPreview

    override fun getItemsList(): List<ChatConnection> = items

    fun isPendingRequestsPreviewInitialized(): Boolean = this::pendingRequestsPreview.isInitialized
}
