/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is resolved only when invoke is
 * called.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class VisitDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
