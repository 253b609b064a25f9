/*
 * Shows one company's invoices as a list filled in pages from an activity-scoped view model, with
 * status filter chips and a spinner of overview options. The company id is read from the arguments
 * in onCreate and passed to every getInvoices call. On resume and on a chip change, the adapter is
 * cleared and a reset fetch is made, so the next invoices emission replaces the list. Later
 * emissions are appended instead. The filter mode is kept in the view model and also picks the
 * empty-state text.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentInvoicesBinding
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class InvoicesFragment : Hilt_InvoicesFragment<InvoicesViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(companyId: Int): InvoicesFragment {
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putInt("arg_company_id", companyId)
            val fragment = InvoicesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays -1 when there are no arguments or the key is absent, and is still passed to
     * getInvoices in that case.
     */
    private var companyId: Int = -1
    private lateinit var _binding: FragmentInvoicesBinding
    /**
     * activityViewModels shares this instance with the host activity, so the filter mode and the
     * invoices live data outlive this fragment's view.
     */
    override val viewModel: InvoicesViewModel by activityViewModels()
    private lateinit var adapter: InvoicesAdapter

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.invoices),
            RayToolbar.Type.MAIN,
            !BottomTabsHandler.get().hasFeature("invoice")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoicesBinding.inflate(inflater, container, false)
        // Lets the layout's data-bound live data update only while the view's lifecycle is active.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            companyId = it.getInt("arg_company_id", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOverview()
        // The adapter must exist before the chip listener and observers run, because both call
        // into it.
        setupInvoicesRecycler()
        setupFilterChips()
        setupObservers()
    }

    private fun setupOverview() {
        ArrayAdapter.createFromResource(requireActivity(), R.array.revenue_overview_options, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            _binding.overviewSpinner.adapter = this
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing here sends the next emission down the setList branch of the invoices observer.
        // onResume follows onViewCreated, so the lateinit adapter is set by now.
        adapter.setList(emptyList())
        viewModel.getInvoices(isReset = true, companyId = companyId)
    }

    private fun setupObservers() {
        viewModel.showNoData.observe(viewLifecycleOwner) {shouldShowNoData ->
            if (shouldShowNoData == true) {
                // The mode is read when the emission arrives, so the text matches whichever chip
                // is checked at that moment.
                _binding.noDataText.text = when (viewModel.invoicesFilterMode) {
                    InvoicesFilterCriteria.OPEN -> getString(R.string.you_have_no_open_invoices)
                    InvoicesFilterCriteria.PAID -> getString(R.string.you_have_no_paid_invoices)
                    InvoicesFilterCriteria.OVERDUE -> getString(R.string.you_have_no_overdue_invoices)
                    else -> getString(R.string.you_have_no_invoices_yet)
                }
            }
        }

        viewModel.invoices.observe(viewLifecycleOwner) { invoicesPagedResponse ->
            invoicesPagedResponse?.let {
                // After a reset the count is 0, so the first page goes through setList. Once that
                // page has items, the next emission goes through addToList. If a reset page is
                // empty, the next emission uses setList again.
                if (adapter.itemCount == 0)
                    adapter.setList(it.first, it.second)
                else
                    adapter.addToList(it.first, it.second)
            }
        }
    }

    private fun setupFilterChips() {
        // All chip is selected by default
        _binding.allChip.isChecked = true
        _binding.invoicesChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            when (checkedIds[0]) {
                R.id.open_chip -> viewModel.invoicesFilterMode = InvoicesFilterCriteria.OPEN
                R.id.paid_chip -> viewModel.invoicesFilterMode = InvoicesFilterCriteria.PAID
                R.id.overdue_chip -> viewModel.invoicesFilterMode = InvoicesFilterCriteria.OVERDUE
                else -> viewModel.invoicesFilterMode = InvoicesFilterCriteria.ALL
            }
            // Same clear-then-reset order as onResume, so results for the new filter replace the
            // old list.
            adapter.setList(emptyList())
            viewModel.getInvoices(isReset = true, companyId = companyId)
        }
    }

    private fun setupInvoicesRecycler() {
        _binding.invoicesRecycler.clipToPadding = false
        _binding.invoicesRecycler.setNestedScrollingEnabledForRecycler(false)
        adapter = InvoicesAdapter(InvoiceListener(
            { invoice ->
                FragmentContainerActivity.openFragment(requireActivity(),
                    InvoiceDetailsFragment.newInstance(invoice.id, companyId = companyId))
            },
            {
                // Called without isReset, so whatever getInvoices uses by default applies, and the
                // result is appended by the observer.
                viewModel.getInvoices(companyId = companyId)
            }
        ))
        _binding.invoicesRecycler.adapter = adapter
    }
}
