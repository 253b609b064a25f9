/*
 * Shows the invoices of one lease, or in landlord mode the invoices filtered by a status value, as
 * a searchable paged list. The factory arguments fix the mode in onCreate. Then onAttach attaches
 * the injected presenter, onViewCreated builds the adapter and requests the first page, and
 * onDestroyView stops the presenter. The presenter answers through setInvoices and addInvoices,
 * and search and end-of-list events go back to it with the current mode.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.databinding.FragmentLeaseInvoicesBinding
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoiceListener
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesAdapter
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment
import mobi.ixtevan.raylibrary.features.leasemanagement.model.FinancialCommitmentStatus
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LeaseInvoicesFragment : Hilt_LeaseInvoicesFragment(), LeaseInvoicesContract.View,
    SearchBar.Callback {

    /**
     * newInstance stores only the lease id, and openLandlordMode stores only the mode flag and
     * status.
     */
    companion object {
        private const val ARG_LEASE_ID = "ARG_LEASE_ID"
        private const val ARG_INVOICE_STATUS = "ARG_INVOICE_STATUS"
        private const val ARG_IS_LANDLORD_MODE = "ARG_IS_LANDLORD_MODE"

        @JvmStatic
        fun newInstance(lease: Lease): LeaseInvoicesFragment {
            val fragment = LeaseInvoicesFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_LEASE_ID, lease.id)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun openLandlordMode(landlordInvoiceStatus: Int): LeaseInvoicesFragment {
            val fragment = LeaseInvoicesFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_LANDLORD_MODE, true)
            bundle.putInt(ARG_INVOICE_STATUS, landlordInvoiceStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: LeaseInvoicesContract.Presenter
    private lateinit var _binding: FragmentLeaseInvoicesBinding
    private lateinit var adapter: InvoicesAdapter
    /**
     * These defaults hold only when there are no arguments; once arguments exist, absent keys read
     * as 0 or false, so a landlord fragment gets lease id 0 and a lease fragment gets status 0.
     */
    private var leaseId: Int = -1
    private var landlordInvoiceStatus = FinancialCommitmentStatus.Overdue.value
    private var isLandlordMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            leaseId = requireArguments().getInt(ARG_LEASE_ID)
            isLandlordMode = requireArguments().getBoolean(ARG_IS_LANDLORD_MODE)
            landlordInvoiceStatus = requireArguments().getInt(ARG_INVOICE_STATUS)
        }
    }

    override fun onSearchForText(searchString: String) {
        presenter.onSearch(searchString, isLandlordMode)
    }

    override fun onSearchCleared() {
        presenter.onSearchCleared(isLandlordMode)
    }

    override fun getLeaseId(): Int {
        return leaseId
    }

    override fun getLandlordInvoiceStatus(): Int {
        return landlordInvoiceStatus
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.invoices),
            RayToolbar.Type.MAIN,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeaseInvoicesBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first fetch is issued only after the adapter is set on the recycler, so setInvoices
        // always finds the lateinit adapter initialized.
        presenter.onViewStarted()

        // Tapping an invoice opens its details by id in a container activity, and reaching the end
        // of the list asks the presenter for the next page in the current mode.
        adapter = InvoicesAdapter(InvoiceListener(
            {
                FragmentContainerActivity.openFragment(
                    requireActivity(), InvoiceDetailsFragment.newInstance(it.id)
                )
            },
            { presenter.onScrolledToBottom(isLandlordMode) }
        ))
        _binding.recycler.adapter = adapter
        _binding.recycler.setHasFixedSize(true)

        // The fetch follows the mode read in onCreate; getLeaseId and getLandlordInvoiceStatus
        // expose the matching value.
        if (isLandlordMode)
            presenter.getLandlordInvoices()
        else
            presenter.getInvoices()

        _binding.toolbar.setupSearchAsPrimaryButton(this, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here runs before onViewCreated, so the presenter holds this view before any
        // request is made.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewStopped()
    }

    override fun setContentLoading() {
        _binding.recycler.setContentLoading()
    }

    override fun setError(errorMessage: Int) {
        _binding.recycler.setError(getString(errorMessage))
    }

    override fun setInvoices(invoices: List<Any>, hasMore: Boolean) {
        // An empty first page appears as the no-payments message in the recycler's error state,
        // not as an empty list.
        if (invoices.isEmpty()) {
            _binding.recycler.setError(getString(R.string.no_payments))
        } else {
            _binding.recycler.setLoadingComplete(false)
            adapter.setList(invoices, hasMore)
        }
    }

    override fun addInvoices(invoices: List<Any>, hasMore: Boolean) {
        // Later pages are appended, and hasMore is passed on to the adapter with them.
        adapter.addToList(invoices, hasMore)
    }
}
