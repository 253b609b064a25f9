/*
 * Returns the same fragment it was given every time it is invoked.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import androidx.fragment.app.Fragment

class FormDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
