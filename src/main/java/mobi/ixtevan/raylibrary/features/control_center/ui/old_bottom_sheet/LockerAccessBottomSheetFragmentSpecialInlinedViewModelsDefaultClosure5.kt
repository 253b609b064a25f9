/*
 * Chooses the ViewModelProvider.Factory to use: the lazily resolved owner's default factory when
 * the owner offers one, else the given fragment's own default factory.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LockerAccessBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Forcing the Lazy here happens even when the fragment's factory ends up being returned.
        val owner = owner.value
        // Prefer the owner's factory, otherwise use the fragment's
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
