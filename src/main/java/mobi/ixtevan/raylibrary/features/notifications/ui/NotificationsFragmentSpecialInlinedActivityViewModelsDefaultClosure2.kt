/*
 * Supplies creation extras for an activity-scoped view model: the producer's result when the
 * producer exists and returns non-null, otherwise the activity's default extras.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
