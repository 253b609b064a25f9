/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models are built the way
 * the activity would build them; this throws if the fragment is detached.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class InvoiceDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
