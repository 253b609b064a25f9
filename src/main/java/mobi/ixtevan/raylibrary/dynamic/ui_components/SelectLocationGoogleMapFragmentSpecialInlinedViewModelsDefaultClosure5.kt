/*
 * Chooses a ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory. Reading ownerDelegate.value resolves the owner the
 * first time it is called.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

  class SelectLocationGoogleMapFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }

}
