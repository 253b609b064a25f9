/*
 * Supplies the host activity's default ViewModelProvider.Factory. requireActivity throws if the
 * fragment is not attached.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BookFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity()
            .defaultViewModelProviderFactory
    }
}
