/*
 * Wraps a removal callback so a view can report which already-added SelectionListItem the user
 * removed.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

open class AddedItemsListener (val removeItem: (item: SelectionListItem) -> Unit) {
    fun onRemoveItem(item: SelectionListItem) = removeItem(item)
}
