/*
 * Drives the landlord dashboard screen, which shows unit and issue summary tiles and a revenue
 * breakdown by status for a chosen date range, and opens the units, issues and invoice lists on
 * click. The presenter is attached in onAttach, started once all listeners are wired in
 * onViewCreated and again on pull-to-refresh, and stopped in onDestroyView before the binding is
 * released. Results come back through the View methods, which fill tiles or switch the revenue
 * area between its loader, content and empty states.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentLandlordBinding
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaRevenueResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.MetaDataUnits
import mobi.ixtevan.raylibrary.features.leasemanagement.model.FinancialCommitmentStatus
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LandlordFragment: Hilt_LandlordFragment(), LandlordContract.View {
    override fun toolbarConfig() = ToolbarConfig(
        getString(R.string.landlord), RayToolbar.Type.SUB, true
    )

    /**
     * Holds the binding only between onCreateView and onDestroyView; the getter below throws if
     * read outside that window.
     */
    private var _binding: FragmentLandlordBinding? = null
    private val binding: FragmentLandlordBinding get() = _binding!!

    @Inject lateinit var presenter: LandlordContract.Presenter
    /**
     * False until the spinner's own initial selection event has been consumed.
     */
    private var isRevenueDropDownInitialized: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLandlordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation because a recreated view gets a new spinner that fires its
        // initial selection again, and that event must not trigger a second revenue request.
        isRevenueDropDownInitialized = false

        // Lets the click lambdas and the anonymous spinner listener reach the fragment's presenter
        // and its current context.
        val ctx = this

        // units
        binding.units.setTitle(R.string.units)
        binding.units.setIcon(R.drawable.icon_units)
        binding.units.setOnClickListener {
            LeaseManagementActivity.openMode(ctx.context, LeaseManagementActivity.MODE.LANDLORD_UNITS)
        }

        // issues
        binding.issues.setTitle(R.string.issues)
        binding.issues.setIcon(R.drawable.icon_issues)
        binding.issues.setOnClickListener {
            // Opens the requests list in a custom mode that points at the lessees' submitted forms
            // endpoint on the main server URL.
            val issuesFragment = AllRequestsFragment.openCustomMode(
                RayUrlServer.getMainUrl("1") + "LeaseManagement/GetLesseesSubmittedForms"
            )
            FragmentContainerActivity.openFragment(ctx.context, issuesFragment)
        }

        // swipe refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads both the metadata and the revenue for the last chosen range.
            ctx.presenter.onViewStarted()
            // Hides the pull indicator at once instead of waiting for the responses; the revenue
            // loader shows progress instead.
            binding.swipeRefreshLayout.setRefreshing(false)
        }

        // revenue overview dropdown
        val adapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.revenue_overview_options, R.layout.custom_spinner_item
        )
        // The closed spinner uses the custom item layout, while the open list uses the platform
        // dropdown layout.
        adapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.revenueSpinner.setAdapter(adapter)
        binding.revenueSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // the first selection is fired by the spinner itself on setup
                if (isRevenueDropDownInitialized) {
                    // The position is passed on as is, so it relies on the order of the options
                    // array.
                    ctx.presenter.onRevenueRangeSelected(position)
                } else {
                    isRevenueDropDownInitialized = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // revenue status clicks
        binding.overdue.setOnClickListener { LeaseManagementActivity.openLandlordInvoices(ctx.context, FinancialCommitmentStatus.Overdue.value) }
        binding.outstanding.setOnClickListener { LeaseManagementActivity.openLandlordInvoices(ctx.context, FinancialCommitmentStatus.Outstanding.value) }
        binding.scheduled.setOnClickListener { LeaseManagementActivity.openLandlordInvoices(ctx.context, FinancialCommitmentStatus.Scheduled.value) }
        binding.processing.setOnClickListener { LeaseManagementActivity.openLandlordInvoices(ctx.context, FinancialCommitmentStatus.Processing.value) }
        binding.collected.setOnClickListener { LeaseManagementActivity.openLandlordInvoices(ctx.context, FinancialCommitmentStatus.Collected.value) }

        // Runs only after every listener is set, so the first load fills a fully wired screen;
        // this relies on the presenter having been attached in onAttach.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is injected during super.onAttach, so attaching must follow that call;
        // onAttach runs before onViewCreated, so the view is set before onViewStarted reads it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are cleared before the binding is nulled; keep this order because the
        // response callbacks write to the binding.
        presenter.onViewStopped()
        _binding = null
    }

    /**
     * Shows only the loader while a revenue request runs, and hides the empty state, both content
     * layouts and their titles.
     */
    override fun setRevenueLoading() {
        binding.revenueLoader.setVisible()
        binding.emptyRevenueState.setGone()
        binding.overviewLayout.setGone()
        binding.thisMonthLayout.setGone()
        binding.thisMonthTitleText.setGone()
        binding.overviewTitleText.setGone()
    }

    /**
     * Undoes setRevenueLoading by revealing both titles and both layouts.
     */
    override fun setRevenueLoadingComplete() {
        binding.revenueLoader.setGone()
        binding.emptyRevenueState.setGone()
        binding.thisMonthTitleText.setVisible()
        binding.overviewTitleText.setVisible()
        binding.overviewLayout.setVisible()
        binding.thisMonthLayout.setVisible()
    }

    /**
     * Shows the empty state under the overview title; the this-month title is not touched, so
     * after setRevenueLoading it stays hidden.
     */
    override fun setRevenueErrorMsg() {
        binding.revenueLoader.setGone()
        binding.emptyRevenueState.setVisible()
        binding.overviewLayout.setGone()
        binding.thisMonthLayout.setGone()
        binding.overviewTitleText.setVisible()
    }

    override fun setUnits(units: MetaDataUnits) {
        // Fills the format string with the vacant count first and the total second.
        binding.units.setDescription(getString(R.string.v1_vacant_units_of_v2, units.vacant, units.total))
    }

    override fun setIssuesCount(issuesCount: Int) {
        binding.issues.setDescription(getString(R.string.v1_unresolved_issues, issuesCount))
    }

    /**
     * Each status tile gets its own field of the response.
     */
    override fun setRevenueData(revenues: GetLandlordMetaRevenueResponse) {
        binding.overdue.setOverdueView(revenues.overdue)
        binding.outstanding.setOutstandingView(revenues.outstanding)
        binding.scheduled.setScheduledView(revenues.scheduled)
        binding.processing.setProcessingView(revenues.processing)
        binding.collected.setCollectedView(revenues.collected)
    }
}
