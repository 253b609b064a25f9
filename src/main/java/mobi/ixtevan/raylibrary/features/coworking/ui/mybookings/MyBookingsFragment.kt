package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingMyBookingsBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * The user's coworking bookings in two tabs, upcoming and past; each tab is a
 * MyBookingCategoryFragment that pages through its own list.
 */
@AndroidEntryPoint
class MyBookingsFragment : Hilt_MyBookingsFragment() {

    private lateinit var binding: FragmentCoworkingMyBookingsBinding

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(R.string.my_bookings, RayToolbar.Type.MAIN, true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoworkingMyBookingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesPager.adapter = CategoriesPagerAdapter(this)
        // Tab 0 is upcoming, tab 1 past, the order CategoriesPagerAdapter gives its pages.
        TabLayoutMediator(binding.categoriesTabLayout, binding.categoriesPager) { tab, position ->
            tab.text = getString(if (position == 1) R.string.past else R.string.upcoming)
        }.attach()
    }
}
