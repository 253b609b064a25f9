/*
 * Supplies the hosting activity's ViewModelStore, so view models fetched with it are scoped to the
 * activity.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
