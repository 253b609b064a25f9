/*
 * Holds a page of user search results and passes them to the shared pagination base through
 * getItemsList.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

class SearchByUserResponse : PaginationResponse() {
    lateinit var items: List<UserProfile>

    override fun getItemsList() = items
}
