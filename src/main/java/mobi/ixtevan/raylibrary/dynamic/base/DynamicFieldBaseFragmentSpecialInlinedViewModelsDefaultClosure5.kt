/*
 * Produces a view-model factory on each invocation and resolves the lazy owner only at that
 * moment, so building this object touches nothing. An owner that does not implement
 * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner's default factory, falling back to the fragment's own one.
 */
class DynamicFieldBaseFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
