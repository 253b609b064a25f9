/*
 * Supplies the ViewModelProvider.Factory used to build a view model. Each invoke reads
 * ownerDelegate.value, which resolves the lazy owner. If that owner offers a default view model
 * provider factory, the view model is built by it; otherwise the factory comes from the fragment
 * given at construction.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/* uses the owner's default factory, else the fragment's */
class AddVisitFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
}
