/*
 * Returns the hosting activity's default ViewModelProvider.Factory each time it is invoked, so
 * activity-scoped view models are built by it; this fails if the fragment is detached.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditCompanyAddressDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val activityViewModelsFragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
