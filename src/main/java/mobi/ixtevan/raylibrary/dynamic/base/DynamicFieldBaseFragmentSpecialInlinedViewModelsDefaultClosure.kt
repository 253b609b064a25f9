/*
 * Returns the fragment it was given, each time it is invoked.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import androidx.fragment.app.Fragment

class DynamicFieldBaseFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
