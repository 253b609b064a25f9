/*
 * Shows the user's visits as one paged list that a toggle switches between upcoming and past
 * entries. The view model publishes each page as a pair on a LiveData. The observer puts that pair
 * into the adapter, and scrolling asks the view model for the next page of whichever list is
 * checked. The add-visit and visit-details screens open in FragmentContainerActivity through a
 * static fragment field. A RESULT_OK from either screen resets the list to upcoming and reloads
 * it.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentVisitManagementBinding
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.AddItemListener
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ViewItemListener
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorsResponse
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitFragment
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorFragment
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsFragment
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class VisitManagementFragment : Hilt_VisitManagementFragment<VisitManagementViewModel>() {

    private lateinit var _binding: FragmentVisitManagementBinding
    /**
     * Scoped to the activity, so this view model and its loaded data outlive a recreated view of
     * this fragment and are shared with other fragments of the same activity.
     */
    override val viewModel: VisitManagementViewModel by activityViewModels()
    private lateinit var adapter: VisitsListAdapter

    /**
     * Registered as a field so it exists before the fragment is started, which the Activity Result
     * API requires; any result other than RESULT_OK leaves the list unchanged.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshScreen()
            }
        }

    companion object {
        fun newInstance() = VisitManagementFragment()
    }

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(
        getString(R.string.visitor_management),
        RayToolbar.Type.MAIN,
        !BottomTabsHandler.get().hasFeature("visit_management")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitManagementBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        setupVisitsRecycler()
        setupToggleButton()
        setupFloatingActionButton()

        viewModel.getSettings()
        // Loads with true after clearing or on first show; page requests from scrolling pass no
        // argument.
        viewModel.getVisits(true)
    }

    override fun onScreenSelectedFromBottomTabs() {
        super.onScreenSelectedFromBottomTabs()
        refreshScreen()
    }

    private fun setupToolbar() {
        _binding.toolbar.setRightButton(R.drawable.ic_material_outline_groups) {
            openVisitorsListFragment()
        }
    }

    private fun setupObservers() {
        // LiveData delivers only once the view lifecycle is started, after onViewCreated has built
        // the adapter, so the lateinit adapter is set by then.
        viewModel.visits.observe(viewLifecycleOwner) {
            it?.let {
                // An empty adapter means a fresh list, so the page replaces it; otherwise it is
                // appended. If a first page arrives empty, the next page is also treated as a
                // fresh list.
                if (adapter.itemCount == 0) {
                    adapter.setList(it.first, it.second)
                } else {
                    adapter.addToList(it.first, it.second)
                }
            }
        }
    }

    private fun setupToggleButton() {
        // Fires for the button being unchecked as well as the one being checked, so the list is
        // cleared on both calls but reloaded only for the checked one.
        _binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            adapter.setList(emptyList())
            if (isChecked) {
                if (checkedId == _binding.upcomingButton.id) {
                    viewModel.getVisits(true)
                } else if (checkedId == _binding.pastButton.id) {
                    viewModel.getVisitsHistory(true)
                }
            }
        }
    }

    private fun refreshScreen() {
        // Guards calls from a tab selection or an activity result that arrive before onCreateView
        // has inflated the binding.
        if (::_binding.isInitialized) {
            //set upcoming button selected on refresh
            val selectedButton = _binding.toggleButton.checkedButtonId
            if (selectedButton == _binding.pastButton.id) {
                // Checking upcoming fires the toggle listener, which clears and reloads. The else
                // branch does this itself because re-checking an already-checked button would not
                // fire it.
                _binding.toggleButton.check(_binding.upcomingButton.id)
            } else {
                adapter.setList(emptyList())
                viewModel.getVisits(true)
            }
        }
    }

    private fun setupFloatingActionButton() {
        //new visit button listener
        _binding.floatingActionButton.setOnClickListener {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            // The container activity reads this static field, so it must be set before launching.
            FragmentContainerActivity.fragment = AddVisitFragment.newInstance()
            launcher.launch(intent)
        }
    }

    private fun setupVisitsRecycler() {
        _binding.visitsRecycler.clipToPadding = false

        adapter = VisitsListAdapter(
            VisitRequestsListener(
                { visitItem ->
                    val intent = Intent(context, FragmentContainerActivity::class.java)
                    FragmentContainerActivity.fragment = VisitDetailsFragment.newInstance(
                        visitItem, viewModel.termsAndConditions
                    )
                    launcher.launch(intent)
                },
                {
                    // load the next page of the currently selected list
                    val selectedButton = _binding.toggleButton.checkedButtonId
                    // Any state other than upcoming, including no checked button, pages the
                    // history list.
                    if (selectedButton == _binding.upcomingButton.id) {
                        viewModel.getVisits()
                    } else {
                        viewModel.getVisitsHistory()
                    }
                })
        )

        _binding.visitsRecycler.adapter = adapter
    }

    private fun openVisitorsListFragment() {
        // Builds the visitors endpoint from the raw main server URL.
        val url = RayUrlServer.getMainUrlRaw() + "/api/v1/VisitorManagement/GetVisitors"
        val title = resources.getString(R.string.visitors)
        val addButtonText = getString(R.string.new_visitor)
        val addItemListener = AddItemListener {
            FragmentContainerActivity.fragment.addFragment(
                R.id.container,
                AddVisitorFragment.newInstance()
            )
        }
        val viewItemListener = ViewItemListener { item ->
            val visitor = item as Visitor
            FragmentContainerActivity.fragment.addFragment(
                R.id.container,
                AddVisitorFragment.newInstance(visitor, true)
            )
        }
        val fragment = ListItemsWithSelectionFragment.newInstance(
            url,
            title,
            true,
            object : TypeToken<VisitorsResponse>() {},
            addButtonText to addItemListener,
            viewItemListener = viewItemListener
        )

        // Opened without the launcher, so returning from the visitors list never refreshes the
        // visits.
        FragmentContainerActivity.openFragment(requireContext(), fragment)
    }
}
