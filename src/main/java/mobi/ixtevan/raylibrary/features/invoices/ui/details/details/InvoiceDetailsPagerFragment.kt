/*
 * Shows an invoice's line items on a pager page, reading the invoice from a view model shared with
 * the host activity. onCreateView inflates the binding and hands it that view model, then
 * onViewCreated starts observing the invoice. Each non-null emission either hides the description
 * and items-total labels when there are no line items, or builds a new adapter for the items list,
 * and then forces the binding to rebind.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsPagerBinding
import mobi.ixtevan.raylibrary.features.invoices.model.LineItem
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

@AndroidEntryPoint
class InvoiceDetailsPagerFragment : Hilt_InvoiceDetailsPagerFragment<InvoiceDetailsViewModel>() {

    private lateinit var _binding: FragmentInvoiceDetailsPagerBinding
    /**
     * Scoped to the activity, so this instance and its invoice are shared with other fragments of
     * the same activity.
     */
    override val viewModel: InvoiceDetailsViewModel by activityViewModels()

    private lateinit var adapter: InvoiceItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceDetailsPagerBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle so LiveData-driven binding updates stop when the view is
        // destroyed, even if the fragment lives on.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun toolbarConfig(): Nothing? {
        return null
    }

    private fun setupObservers() {
        viewModel.invoice.observe(viewLifecycleOwner) {
            it?.let {
                // A null list and an empty list are treated alike: both labels are hidden and the
                // recycler gets no adapter.
                if (it.lineItems.isNullOrEmpty()) {
                    _binding.descriptionLabelText.setGone()
                    _binding.itemsTotalLabelText.setGone()
                } else setupInvoiceItemsRecycler(it.lineItems, it.currency)

                // Re-evaluates every binding expression at once so the layout reflects the newly
                // emitted invoice.
                _binding.invalidateAll()
            }
        }
    }

    private fun setupInvoiceItemsRecycler(items: List<LineItem>, currency:String) {
        _binding.itemsRecycler.apply {
            clipToPadding = false
            setNestedScrollingEnabledForRecycler(false)
        }

        // A new adapter is built on each emission, replacing any earlier one together with its
        // currency.
        adapter = InvoiceItemsAdapter(currency)

        _binding.itemsRecycler.adapter = adapter
        adapter.submitList(items)
    }

    companion object {
        @JvmStatic
        fun newInstance(invoiceId: Int): InvoiceDetailsPagerFragment {
            val bundle = Bundle()
            // Stores the id in the fragment arguments so it survives fragment recreation.
            bundle.putInt("arg_invoice_id", invoiceId)
            return InvoiceDetailsPagerFragment().apply { arguments = bundle }
        }
    }
}
