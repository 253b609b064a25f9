/*
 * Supplies the CreationExtras used to build a view model. Reading ownerDelegate.value resolves the
 * lazy owner only when no extras producer was given. An owner without a default view model
 * provider factory falls through to CreationExtras.Empty, so this never returns null.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/* uses the given extras, else the owner's default extras, else empty extras */
class AddVisitFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
