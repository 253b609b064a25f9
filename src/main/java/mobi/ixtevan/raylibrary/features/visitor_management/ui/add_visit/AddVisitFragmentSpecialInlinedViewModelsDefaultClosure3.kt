package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/* returns the view model store of the lazily resolved owner */
class AddVisitFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use only.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
