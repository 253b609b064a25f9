/*
 * Supplies view model creation extras, using extrasProducer's result whenever a producer is given
 * and otherwise falling back to the owner.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FormDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                    .defaultViewModelCreationExtras
            } else {
                // Reached when there is no producer and the owner has no default factory, so
                // creation proceeds with no extras.
                CreationExtras.Empty
            }
}
