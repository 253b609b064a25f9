/*
 * Returns the captured fragment itself whenever a ViewModel owner is requested.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import androidx.fragment.app.Fragment

class LockerAccessFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
