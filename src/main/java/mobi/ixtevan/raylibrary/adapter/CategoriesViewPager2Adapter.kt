/*
 * Holds fragments in a list for a ViewPager2. Callers add them with addFrag in page order.
 * createFragment then returns the stored instance at each position, and getItemCount follows the
 * list size.
 */
package mobi.ixtevan.raylibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoriesViewPager2Adapter : FragmentStateAdapter {
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored fragment instead of building a new one. A position past the list end
        // throws IndexOutOfBoundsException.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    fun clear() {
        mFragmentList.clear()
    }
}
