/*
 * Shows a tabbed screen whose ViewPager2 pages come from ConnectPagerAdapter, and a
 * TabLayoutMediator labels the tabs. The binding is inflated in onCreateView and first read in
 * onViewCreated, so that order is needed for the lateinit fields to be set.
 */
package mobi.ixtevan.raylibrary.features.connect.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.databinding.FragmentConnectWithChatBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

class ConnectWithChatFragment: BaseFragment() {
    private lateinit var _binding: FragmentConnectWithChatBinding
    private lateinit var connectPagerAdapter: ConnectPagerAdapter
    private lateinit var viewPager: ViewPager2

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.chats, RayToolbar.Type.MAIN, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectWithChatBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the fragment ties the page fragments to this fragment's child fragment manager
        // and lifecycle.
        connectPagerAdapter = ConnectPagerAdapter(this)
        viewPager = _binding.connectWithChatPager
        viewPager.adapter = connectPagerAdapter

        val tabLayout = _binding.connectWithChatTabs
        val viewPager = _binding.connectWithChatPager
        // The adapter must be set before attach(), because the mediator reads the adapter's item
        // count to build the tabs. Position 0 gets the messages title to match ChatsFragment, and
        // every other position gets my connections.
        TabLayoutMediator(tabLayout, viewPager){tab, position ->
            tab.text = getString(
                if(position == 0) {
                    R.string.messages
                } else R.string.my_connections
            )
        }.attach()
    }
}
