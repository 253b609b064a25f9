/*
 * Returns the creation extras from the given producer when one is supplied, otherwise the host
 * activity's default extras; requireActivity throws if the fragment is detached.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class InvoiceDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
