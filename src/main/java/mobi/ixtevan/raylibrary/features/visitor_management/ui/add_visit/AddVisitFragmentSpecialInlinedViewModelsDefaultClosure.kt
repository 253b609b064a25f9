package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.fragment.app.Fragment

/* returns the fragment it was created with */
class AddVisitFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always the same fragment instance, used as the view model owner.
     */
    override fun invoke(): Fragment = fragment

}
