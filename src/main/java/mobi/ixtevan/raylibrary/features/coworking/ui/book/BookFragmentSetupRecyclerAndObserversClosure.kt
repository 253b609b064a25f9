/*
 * Observer body for the booking fields. It submits every non-null list to the adapter and ignores
 * null emissions.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.features.coworking.model.BookingField

internal class BookFragmentSetupRecyclerAndObserversClosure(private val adapter: BookAdapter) :
    (List<BookingField>?) -> Unit {

    override fun invoke(list: List<BookingField>?) {
        list?.let {
            adapter.submitList(list)
        }
    }
}
