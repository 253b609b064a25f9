/*
 * Success-screen button action. It triggers the activity's back press, then opens
 * MyBookingsFragment through FragmentContainerActivity using the fragment's context.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsFragment

internal class BookFragmentSetupRecyclerAndObserversMyFragmentClosure2x1x1(private val fragment: BookFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressed()
        FragmentContainerActivity.openFragment(fragment.context, MyBookingsFragment())
    }
}
