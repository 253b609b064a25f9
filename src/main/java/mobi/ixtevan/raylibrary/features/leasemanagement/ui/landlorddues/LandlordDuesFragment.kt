/*
 * Shows landlord dues in a tabbed, paged list and passes user events to an injected presenter. The
 * presenter is attached in onAttach, started in onViewCreated once the list and tab listener
 * exist, and stopped in onDestroyView before the binding is released. Tab changes and reaching the
 * bottom of the list go to the presenter. The presenter then calls setDues with a fresh first page
 * or addDues to append later pages to the SortedRecentsAdapter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentLandlordDuesBinding
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.features.recents.ui.SortedRecentsAdapter
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LandlordDuesFragment : Hilt_LandlordDuesFragment(), LandlordDuesContract.View,
    SortedRecentsAdapter.Callback {

    override fun toolbarConfig() =
        ToolbarConfig(
            getString(R.string.tenant_dues_and_payments),
            RayToolbar.Type.SUB,
            true
        )

    private var _binding: FragmentLandlordDuesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var presenter: LandlordDuesContract.Presenter
    /**
     * The adapter reports item clicks and reaching the bottom of the list through this fragment's
     * Callback methods.
     */
    private val adapter = SortedRecentsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLandlordDuesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 maps to the outstanding status and any other position maps to
                // collected. The presenter ignores a status that is already selected.
                presenter.onTabSelected(if (tab.position == 0) LandlordDuesPresenterImpl.statusOutstanding else LandlordDuesPresenterImpl.statusCollected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Triggers the first load of outstanding dues, so the adapter and tab listener must
        // already be set up.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here, before onViewCreated, means the presenter's lateinit view is set before
        // onViewStarted uses it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are cleared before the binding is nulled, so a late response cannot
        // reach a null binding.
        presenter.onViewStopped()
        _binding = null
    }

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setError(errorMessage: Int) {
        binding.recycler.setError(getString(errorMessage))
    }

    override fun setDues(dues: List<Any>, hasMore: Boolean) {
        // An empty first page is shown as the no-items message instead of an empty list.
        if (dues.isEmpty()) {
            binding.recycler.setError(getString(R.string.no_items_found))
        } else {
            binding.recycler.setLoadingComplete(false)
            adapter.setList(dues, hasMore)
        }
    }

    override fun addDues(dues: List<Any>, hasMore: Boolean) {
        // Appends a later page and does not reset the list or its loading state.
        adapter.addToList(dues, hasMore)
    }

    override fun onRecentClicked(recent: Recent) {
        RecentsUtils.openRecent(activity, recent)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }
}
