/*
 * Acts as a zero-argument supplier that returns, on every call, the fragment it was built with.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet

import androidx.fragment.app.Fragment

class LockerAccessBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
