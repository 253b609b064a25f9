/*
 * Returns the fragment it was built with each time it is invoked, as a no-argument function.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import androidx.fragment.app.Fragment

class SelectLocationGoogleMapFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

    }
