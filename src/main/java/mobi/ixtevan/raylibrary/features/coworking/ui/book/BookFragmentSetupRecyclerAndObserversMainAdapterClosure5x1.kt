/*
 * Remove action for an invitee row. It shows a confirmation whose message names the contact, with
 * Remove and Cancel labels. One callback does nothing, and the other removes that contact from the
 * view model.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.coworking.api.Contact
import mobi.ixtevan.raylibrary.utils.DialogUtils

internal class BookFragmentSetupRecyclerAndObserversMainAdapterClosure5x1(private val fragment: BookFragment) :
    (Contact) -> Unit {

    override fun invoke(contact: Contact) {
        DialogUtils.showMessage(
            fragment.context,
            "${fragment.resources.getString(R.string.coworking__invitees_are_you_sure_you_want_to_remove)} ${contact.displayName} ${fragment.resources.getString(
                R.string.coworking__invitees_from_the_list_of_invitees
            )}",
            fragment.resources.getString(R.string.remove),
            fragment.resources.getString(R.string.cancel),
            { /*Do nothing*/ },
            { fragment.viewModel.removeContact(contact) }
        )

    }
}
