/*
 * Hosts the billing address list for one company and links the view model, the adapter and
 * navigation to the add/edit screen. onCreate copies the company id from the arguments into the
 * view model, and onCreateView inflates the data-bound layout. onViewCreated then builds the
 * adapter, starts observing and requests the first page. Each emission of billingAddress replaces
 * the adapter list when the list is empty and appends to it otherwise. The add button and row
 * clicks open the add/edit fragment in R.id.container.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentBillingAddressBinding
import mobi.ixtevan.raylibrary.features.billing_address.ui.add.AddEditBillingAddressFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class BillingAddressFragment :
    Hilt_BillingAddressFragment<BillingAddressViewModel>() {

    companion object {

        /**
         * Stores the company id under ARG_COMPANY_ID, where onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(companyId: Int) =
            BillingAddressFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COMPANY_ID, companyId)
                }
            }

    }

    override val viewModel: BillingAddressViewModel by viewModels()
    private lateinit var adapter: BillingAddressAdapter

    private lateinit var binding: FragmentBillingAddressBinding


    override fun toolbarConfig() = ToolbarConfig(
        resources.getString(R.string.billing_addresses),
        RayToolbar.Type.MAIN, true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the view model holds the id before base setup runs.
        // A missing key gives -1, and with no arguments at all companyId is left unchanged.
        arguments?.let {
            viewModel.companyId = it.getInt(ARG_COMPANY_ID, -1)
        }
        super.onCreate(savedInstanceState)
    }

    private fun setupObservers() {
        // Observed with the view lifecycle, so the callback stops when the view is destroyed.
        viewModel.billingAddress.observe(viewLifecycleOwner, { billingAddress ->
            if (adapter.dataSet.isEmpty())
                adapter.setList(billingAddress.first, billingAddress.second)
            else
                adapter.addToList(billingAddress.first, billingAddress.second)
        })
        binding.addFAB.setOnClickListener {
            // Passes null where a row click passes the chosen address.
            val fragment = AddEditBillingAddressFragment.newInstance(viewModel.companyId, null)
            replaceFragment(R.id.container, fragment)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingAddressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the data-bound layout observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: setupObservers reads the lateinit adapter, which would throw if it
        // were not yet assigned.
        setupAdapter()
        setupObservers()
        // The first request passes true, unlike the page requests from the loader row, which use
        // the default argument.
        viewModel.getBillingAddresses(true)
    }

    private fun setupAdapter() {
        adapter = BillingAddressAdapter(BillingAddressListener(clickListener = { billing ->
            val fragment =
                AddEditBillingAddressFragment.newInstance(viewModel.companyId, billing)
            replaceFragment(R.id.container, fragment)

        }, scrollToBottomListener = {
            viewModel.getBillingAddresses()
        }))

        binding.billingAddressRecycler.layoutManager = LinearLayoutManager(context)
        binding.billingAddressRecycler.adapter = adapter
        // Gives the adapter an empty list before any data arrives.
        adapter.setList(listOf())
    }
}
