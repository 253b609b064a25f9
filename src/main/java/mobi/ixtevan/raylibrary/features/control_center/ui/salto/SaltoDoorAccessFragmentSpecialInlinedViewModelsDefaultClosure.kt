/*
 * Acts as a zero-argument supplier returning, on every call, the fragment it was built with.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import androidx.fragment.app.Fragment

class SaltoDoorAccessFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
