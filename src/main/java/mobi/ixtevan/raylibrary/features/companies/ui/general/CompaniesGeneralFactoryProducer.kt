/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached when it is invoked.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CompaniesGeneralFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
