/*
 * Calls ownerProducer again on every invocation and returns whatever owner it yields at that
 * moment.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import androidx.lifecycle.ViewModelStoreOwner

class SelectLocationGoogleMapFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
