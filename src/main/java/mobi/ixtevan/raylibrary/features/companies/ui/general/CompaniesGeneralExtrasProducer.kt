/*
 * Supplies creation extras for a view model: the caller's producer when one is given, otherwise
 * the host activity's defaults.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CompaniesGeneralExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
