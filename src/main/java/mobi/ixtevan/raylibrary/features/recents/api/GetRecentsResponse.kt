/*
 * Holds one page of activity entries from the paginated activity request, with the total count and
 * page position used to decide whether to load more.
 */
package mobi.ixtevan.raylibrary.features.recents.api

import mobi.ixtevan.raylibrary.features.recents.model.Recent

data class GetRecentsResponse(val items: List<Recent>,
                              val total: Int,
                              val currentPage: Int,
                              val lastPage: Int,
                              val hasMore: Boolean)
