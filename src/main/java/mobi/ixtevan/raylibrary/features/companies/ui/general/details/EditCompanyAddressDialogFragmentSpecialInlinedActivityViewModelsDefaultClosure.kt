/*
 * Returns the hosting activity's ViewModelStore on each call, so view models built with it are
 * scoped to that activity; it throws if the fragment is detached.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditCompanyAddressDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val activityViewModelsFragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
