/*
 * Returns the fragment it was given, the same instance on every call.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import androidx.fragment.app.Fragment

class MyProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
