/*
 * Returns the host activity's view-model store, so view models obtained through it are scoped to
 * the activity.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
