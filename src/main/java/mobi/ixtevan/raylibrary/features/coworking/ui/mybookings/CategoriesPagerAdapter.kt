/*
 * Feeds a two-page pager, creating a new MyBookingCategoryFragment for each page and passing the
 * page index, 0 or 1, under the key arg_tab_position.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoriesPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = MyBookingCategoryFragment()
        val bundle = Bundle()
        bundle.putInt(
            "arg_tab_position",
            position
        )
        fragment.arguments = bundle
        return fragment
    }
}
