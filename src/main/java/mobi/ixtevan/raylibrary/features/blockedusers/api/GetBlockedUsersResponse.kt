/*
 * Page of blocked users handed to the pagination base through getItemsList.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockedUserWrapper

class GetBlockedUsersResponse : PaginationResponse() {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<BlockedUserWrapper>
    override fun getItemsList() = items
}
