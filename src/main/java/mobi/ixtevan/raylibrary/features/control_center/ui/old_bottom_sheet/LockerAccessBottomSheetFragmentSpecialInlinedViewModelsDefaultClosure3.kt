/*
 * Supplies the ViewModelStore of an owner held in a Lazy; reading owner.value on invoke forces the
 * Lazy, so the owner is resolved when the store is first needed.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LockerAccessBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
