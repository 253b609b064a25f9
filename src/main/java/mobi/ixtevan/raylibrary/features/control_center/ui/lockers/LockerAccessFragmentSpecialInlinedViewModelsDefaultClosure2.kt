/*
 * Calls the owner producer and casts its result; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import androidx.lifecycle.ViewModelStoreOwner

class LockerAccessFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
