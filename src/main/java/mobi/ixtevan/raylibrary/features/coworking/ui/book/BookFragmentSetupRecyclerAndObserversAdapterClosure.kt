/*
 * Click handler for booking-field rows that ignores the clicked coworking.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.features.coworking.model.Coworking

internal object BookFragmentSetupRecyclerAndObserversAdapterClosure : (Coworking) -> Unit {

    override fun invoke(coworking: Coworking) {
        // Do nothing
    }
}
