/*
 * Bundles the callbacks a list adapter uses: item clicks with the requested selection state, an
 * optional selection query, and an optional end-of-list signal that drives loading of the next
 * page.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

open class ItemsListener (
    val clickListener: (item: SelectionListItem, isSelected: Boolean) -> Unit,
    val isItemSelected: ((item: SelectionListItem) -> Boolean)? = null,
    val scrollToBottomListener: (() -> Unit)? = null
) {
    fun onItemClicked(item: SelectionListItem, isSelected: Boolean) = clickListener(item, isSelected)

    /**
     * Returns null when no selection query was supplied. ListItemsAdapter compares the result with
     * true, so null counts as unselected and a click then requests true.
     */
    fun isSelected(item: SelectionListItem) = isItemSelected?.invoke(item)

    fun onScrolledToBottom() = scrollToBottomListener?.invoke()

}
