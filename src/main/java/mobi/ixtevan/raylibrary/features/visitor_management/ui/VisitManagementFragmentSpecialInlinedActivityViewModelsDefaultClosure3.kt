/*
 * Supplies the default ViewModel factory of the activity hosting the given fragment; calling it
 * before the fragment is attached makes requireActivity throw.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VisitManagementFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
