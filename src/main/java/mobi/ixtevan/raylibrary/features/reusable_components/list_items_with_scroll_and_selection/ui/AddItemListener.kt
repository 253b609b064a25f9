package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

/**
 * Action of the list screen's add button (e.g. "New visitor"); open so screens can subclass it.
 */
open class AddItemListener(
    val addItemClick: () -> Unit,
) {
    fun onClicked() {
        addItemClick.invoke()
    }
}
