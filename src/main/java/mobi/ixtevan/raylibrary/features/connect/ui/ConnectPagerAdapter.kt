/*
 * Supplies the two pages of a ViewPager2: position 0 creates a ChatsFragment and any other
 * position creates a ConnectFragment.
 */
package mobi.ixtevan.raylibrary.features.connect.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectFragment
import mobi.ixtevan.raylibrary.section.chats.ChatsFragment

class ConnectPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Must stay in step with the two tab titles set in ConnectWithChatFragment.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if(position == 0) {
            ChatsFragment()
        } else {
            ConnectFragment()
        }
    }
}
