/*
 * Forwards each call to ownerProducer, resolving the owner again on every invoke without caching.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import androidx.lifecycle.ViewModelStoreOwner

class FormDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
