/*
 * Wraps one callback that onContactClicked invokes with the clicked Contact, passed on unchanged.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

import mobi.ixtevan.raylibrary.features.coworking.api.Contact

open class MainInviteeListener(
    val clickListener: (contact: Contact) -> Unit
) {
    
    fun onContactClicked(contact: Contact) {
        clickListener(contact)
    }
}
