/*
 * Turns the invitee picker's selected items into contacts and stores them in the view model.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.features.coworking.api.Contact
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

/**
 * Handles the selected contacts that need to be invited to book
 */
internal class BookFragmentOpenBottomSheetBottomSheetFragmentClosure1x2(private val fragment: BookFragment) :
    (List<SelectionListItem>?) -> Unit {
    override fun invoke(selectionListItems: List<SelectionListItem>?) {
        val items: MutableList<Contact> = ArrayList()
        // Each item's model is cast to Contact. A null selection stores an empty list, which
        // clears all invitees.
        selectionListItems?.forEach { items.add(it.model as Contact) }
        fragment.viewModel.setContacts(items)
    }
}
