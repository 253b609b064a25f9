/*
 * Returns the host activity's ViewModelStore, so view models stored through it live as long as
 * that activity rather than the fragment.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InvoiceDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
