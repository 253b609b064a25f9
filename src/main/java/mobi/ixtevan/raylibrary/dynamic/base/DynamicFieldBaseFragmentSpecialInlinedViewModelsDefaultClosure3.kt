/*
 * Reads the view-model store from a lazily resolved owner, so the owner is produced only the first
 * time a store is requested.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DynamicFieldBaseFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
