/*
 * Chooses the CreationExtras for building a ViewModel. Extras from the producer win when it exists
 * and returns non-null; otherwise the owner's default extras are used, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class LockerAccessFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?,
                              private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        extrasProducer?.invoke()?.let {
            extras = it
            return extras!!
        }
        // The lazy owner is resolved only on this fallback path, so non-null supplied extras never
        // force it.
        val owner = ownerDelegate.value
        extras = ((owner as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
        return extras!!
    }
}
