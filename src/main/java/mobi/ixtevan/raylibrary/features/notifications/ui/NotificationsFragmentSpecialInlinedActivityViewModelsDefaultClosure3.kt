/*
 * Supplies the hosting activity's default view model factory; requireActivity throws when the
 * fragment is not attached.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
