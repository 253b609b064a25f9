/*
 * Calls the wrapped owner-producing function afresh on every invocation and returns whatever owner
 * it yields.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import androidx.lifecycle.ViewModelStoreOwner

class DynamicFieldBaseFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
