/*
 * Supplies creation extras for the activity-scoped view model. It returns the given producer's
 * result when that is non-null, and otherwise the activity's defaults.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BookFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
