/*
 * Returns the ViewModelStore of the lazily resolved owner; the Lazy resolves the owner once and
 * reuses it on later calls.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyProfileFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
