/*
 * Returns the owner's view model store; the first call initializes ownerDelegate, and later calls
 * reuse that owner.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FormDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
