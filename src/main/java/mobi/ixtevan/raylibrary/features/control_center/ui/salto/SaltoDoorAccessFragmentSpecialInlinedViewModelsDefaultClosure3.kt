/*
 * Supplies the ViewModelStore of an owner held in a Lazy; owner.value forces the Lazy on invoke,
 * so the owner is resolved when the store is first needed.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SaltoDoorAccessFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
