/*
 * Wraps an owner producer so the view model store owner is looked up only when invoked, not when
 * constructed.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import androidx.lifecycle.ViewModelStoreOwner

class CalendarFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
