/*
 * Shows one tab of the user's bookings as a paged list, loaded through MyBookingsViewModel and
 * drawn by MyBookingsAdapter. The tab position comes from the fragment arguments and decides
 * whether the adapter draws past-style rows. Every onResume and every swipe-to-refresh clears the
 * view model and the adapter, then fetches the first page again. When the adapter's loader row is
 * bound, the adapter calls back here to fetch the next page for the same tab. Each page the view
 * model emits either replaces the list or is appended to it.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentMyBookingCategoryBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment

@AndroidEntryPoint
class MyBookingCategoryFragment : Hilt_MyBookingCategoryFragment<MyBookingsViewModel>(),
    CoworkingView.Callback, MyBookingsAdapter.Callback {

    private lateinit var _binding: FragmentMyBookingCategoryBinding
    override val viewModel: MyBookingsViewModel by viewModels()
    private val adapter = MyBookingsAdapter(this, this)
    /**
     * Stays -1 when the argument is missing; adapter.isPast is then false, and -1 is passed as-is
     * to getMyBookings.
     */
    private var tabIndex = -1

    override fun toolbarConfig(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyBookingCategoryBinding.inflate(inflater, container, false)
        _binding.apply {
            viewModel = this@MyBookingCategoryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The arguments are read in onCreateView so that tabIndex is set before onViewCreated uses
        // it to choose isPast.
        arguments?.let {
            if (it.containsKey("arg_tab_position")) {
                tabIndex = it.getInt("arg_tab_position")
            }
        }

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabsAndRecycler()
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        _binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, so it does not track the reload that follows.
            _binding.swipeRefreshLayout.isRefreshing = false
            // Resetting first leaves the adapter empty, so the next emission is handled by the
            // setList branch and replaces the list.
            resetAdapter()
            viewModel.getMyBookings(tabIndex)
        }
    }

    private fun setupTabsAndRecycler() {
        // Tab 1 lists past bookings
        adapter.isPast = tabIndex == 1

        _binding.upcomingRecycler.adapter = adapter

        viewModel.myBookings.observe(viewLifecycleOwner) { data ->
            data?.let {
                // An empty adapter means this is the first page after a reset, so the grouped
                // items replace the list; later pages take the append branch.
                if (adapter.itemCount == 0) {
                    adapter.setList(
                        viewModel.groupByDate(it.first.items, isPast = adapter.isPast),
                        it.second
                    )
                } else {
                    // The adapter's current dataSet is passed to groupByDate together with the new
                    // page's items.
                    adapter.addToList(
                        viewModel.groupByDate(it.first.items, adapter.dataSet, adapter.isPast),
                        it.second
                    )
                }
            }
        }
    }

    override fun onMyBookingClicked(myBooking: MyBooking, isPast: Boolean) {
        FragmentContainerActivity.openFragment(context, BookingDetailsFragment.newInstance(myBooking))
    }

    override fun onBookmarkClicked(coworking: Coworking) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example after the details screen closes,
        // so the list is rebuilt from the first page each time.
        resetAdapter()
        viewModel.getMyBookings(tabIndex)
    }

    private fun resetAdapter() {
        viewModel.reset()
        adapter.clearList()
        // clearList does not notify the RecyclerView itself, so the refresh is triggered here.
        adapter.notifyDataSetChanged()
    }

    override fun onScrolledToBottom() {
        // Called by the adapter when the loader row is bound, and asks for the next page of the
        // same tab.
        viewModel.getMyBookings(tabIndex)
    }

}
