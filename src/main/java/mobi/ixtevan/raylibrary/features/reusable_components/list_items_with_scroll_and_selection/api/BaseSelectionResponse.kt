package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api

/**
 * Supplies one page of selectable list items and says whether another page follows.
 */
interface BaseSelectionResponse {
    fun getSelectionList(): List<SelectionListItem>
    fun hasMore(): Boolean
}
