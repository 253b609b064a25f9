/*
 * Hosts the landlord units screen and forwards tab, scroll and tap events to the injected
 * presenter. The presenter receives the view in onAttach, is started in onViewCreated after the
 * adapter and tab listener are wired, and is stopped in onDestroyView before the binding is
 * released. The adapter calls back into this fragment. A loader-row bind becomes a presenter page
 * request, and a unit tap replaces this fragment with UnitBuildingFragment for that unit.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentLandlordUnitsBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LandlordUnitsFragment: Hilt_LandlordUnitsFragment(), LandlordUnitsAdapter.Callback {
    /**
     * Non-null only from onCreateView until onDestroyView, so the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentLandlordUnitsBinding? = null

    private val binding: FragmentLandlordUnitsBinding
        get() {
            return _binding!!
        }

    @Inject
    lateinit var presenter: LandlordUnitsContract.Presenter
    /**
     * The adapter lives as long as the fragment, not the view, so it is detached from the recycler
     * in onDestroyView to avoid holding the old views.
     */
    private val adapter = LandlordUnitsAdapter(this)

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.units), RayToolbar.Type.SUB, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLandlordUnitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab index 1 asks for units with an active lease, and any other index asks for
                // units without one. The presenter ignores a selection that matches the list it
                // already shows.
                presenter.onTabSelected(tab.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The presenter's start loads the first page of units without an active lease.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so the presenter's lateinit view is set before
        // onViewStarted uses it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped first, cancelling pending requests, before the binding they
        // would update is cleared.
        presenter.onViewStopped()
        binding.recycler.recyclerView.adapter = null
        _binding = null
    }

    /**
     * This reads the current binding, so it is only valid while the view exists.
     */
    override fun getRecycler(): RecyclerWithLoaderView {
        return binding.recycler
    }

    override fun onUnitClicked(unit: MarketplaceUnit) {
        replaceFragment(UnitBuildingFragment.newInstance(unit, false))
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }
}
