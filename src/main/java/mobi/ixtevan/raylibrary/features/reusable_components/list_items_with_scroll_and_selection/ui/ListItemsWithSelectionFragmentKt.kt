/*
 * Keys for the selection screen's arguments and results; the title, URL and search-bar keys are
 * private, the selection keys public.
 */
@file:JvmName("ListItemsWithSelectionFragmentKt")

package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

private const val TITLE_KEY = "title_key"

private const val URL_KEY = "url_key"

private const val HAS_SEARCH_BAR_KEY = "has_search_bar_key"

const val ADD_SELECTION_ITEMS_BUNDLE = "add_selection_items_bundle"

const val ADD_SELECTION_ITEMS_KEY = "add_selection_items_key"
