/*
 * Supplies the host activity's ViewModelStore, which scopes the view model to the activity instead
 * of the fragment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BookFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
