/*
 * Shows the open invoices of the company selected in an activity-scoped view model, with paths to
 * a full invoice list and to single invoice details. onViewCreated registers the observer and
 * button, builds the adapter, then starts the first load. Loaded pages reach the adapter through
 * the invoices LiveData. Both the first load and the follow-up request read the selected company's
 * id and do nothing when none is selected.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesBillingBinding
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoiceListener
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesAdapter
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFilterCriteria
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class CompaniesBillingFragment: Hilt_CompaniesBillingFragment<CompaniesViewModel>() {
    private lateinit var _binding: FragmentCompaniesBillingBinding
    /**
     * Scoped to the activity, so the selected company is shared with other screens of that
     * activity.
     */
    override val viewModel: CompaniesViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so invoice state is dropped with it.
     */
    private val invoicesViewModel: InvoicesViewModel by viewModels()
    private lateinit var adapter: InvoicesAdapter

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig("", RayToolbar.Type.MAIN, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompaniesBillingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Gives the layout's data binding the invoices view model, not the companies one.
            this.viewModel = invoicesViewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers values only once the view lifecycle is started, so the adapter built
        // on the next line exists before the observer first runs.
        setupObserversAndListeners()
        setupInvoicesRecycler()
        fetchData()
    }

    private fun fetchData() {
        val id = viewModel.selectedCompany.value?.id ?: return
        // Set before the request so the first load uses the open filter.
        invoicesViewModel.invoicesFilterMode = InvoicesFilterCriteria.OPEN
        invoicesViewModel.getInvoices(true, id)
    }

    private fun setupObserversAndListeners() {
        invoicesViewModel.invoices.observe(viewLifecycleOwner) {
            // First page replaces the list, later pages are appended
            if (adapter.itemCount == 0) {
                // The pair's two parts are passed to the adapter unchanged.
                adapter.setList(it.first, it.second)
            } else {
                adapter.addToList(it.first, it.second)
            }
        }

        _binding.invoicesViewAllBtn.setOnClickListener {
            val id = viewModel.selectedCompany.value?.id ?: return@setOnClickListener
            FragmentContainerActivity.openFragment(requireContext(), InvoicesFragment.newInstance(id))
        }
    }

    private fun setupInvoicesRecycler() {
        adapter = InvoicesAdapter(
            InvoiceListener(
                {
                    FragmentContainerActivity.openFragment(
                        requireActivity(),
                        InvoiceDetailsFragment.newInstance(it.id)
                    )
                },
                {
                    // Second listener callback; it passes false where fetchData passes true.
                    val id = viewModel.selectedCompany.value?.id ?: return@InvoiceListener
                    invoicesViewModel.getInvoices(false, id)
                }
            )
        )

        _binding.invoicesRecycler.adapter = adapter
    }
}
