/*
 * Holds one search result row: its text, an optional image and info, and a query type.
 */
package mobi.ixtevan.raylibrary.features.recents.model

import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.SearchQueryType

data class SearchItem(
    val displayText: String,
    val image: String?,
    val info: String?,
    val type: SearchQueryType
)
