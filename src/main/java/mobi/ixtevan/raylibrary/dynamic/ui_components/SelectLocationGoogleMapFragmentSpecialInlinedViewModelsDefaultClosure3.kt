/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invocation resolves
 * ownerDelegate, and later ones reuse that owner.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectLocationGoogleMapFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
