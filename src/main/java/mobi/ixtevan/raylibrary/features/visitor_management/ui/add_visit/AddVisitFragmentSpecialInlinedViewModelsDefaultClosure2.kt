/*
 * Wraps an owner-producing function, calling it again on every invoke and returning its current
 * result.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.lifecycle.ViewModelStoreOwner

class AddVisitFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
