/*
 * Produces CreationExtras for building a view model: the producer's result when a producer is
 * supplied, otherwise the hosting activity's default creation extras, which throws if the fragment
 * has no activity.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditCompanyAddressDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModelsFragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
}
