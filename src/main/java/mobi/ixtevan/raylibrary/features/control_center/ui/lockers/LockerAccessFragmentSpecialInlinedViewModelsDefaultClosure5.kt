/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class LockerAccessFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factoryPromise: ViewModelProvider.Factory
        val owner = ownerDelegate.value
        val default = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Falls back to the fragment's own default factory when the owner is a bare
        // ViewModelStoreOwner without one.
        factoryPromise = default ?: fragment.defaultViewModelProviderFactory
        return factoryPromise
    }
}
