/*
 * Wraps a callback so that lists of selection items passed to addItems reach it unchanged; being
 * open, it can be subclassed.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

open class SelectionListener(
    val onAddItemListener: (List<SelectionListItem>) -> Unit,
) {

    fun addItems(items: List<SelectionListItem>) {
        onAddItemListener(items)
    }
}
