/*
 * Shows the payments of the invoice held by InvoiceDetailsViewModel, which is scoped to the
 * activity and so shared with its other fragments. onCreateView inflates the binding and gives it
 * the view model and the view lifecycle owner. onViewCreated then starts observing the invoice, so
 * the binding already exists when the observer first fires. Each non-null invoice either shows a
 * no-payments message or builds a new adapter for its payments and currency. Tapping the proof
 * text pushes a ProofsOfPaymentFragment onto the activity's back stack.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentInvoicePaymentsPagerBinding
import mobi.ixtevan.raylibrary.features.invoices.model.InvoicePayment
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

@AndroidEntryPoint
class InvoicePaymentsPagerFragment : Hilt_InvoicePaymentsPagerFragment<InvoiceDetailsViewModel>() {

    /**
     * Set in onCreateView and read by the observer and the click listener; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentInvoicePaymentsPagerBinding

    override val viewModel: InvoiceDetailsViewModel by activityViewModels()
    private lateinit var adapter: InvoicePaymentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoicePaymentsPagerBinding.inflate(inflater, container, false)
        // Ties LiveData used in the layout to the view's lifecycle rather than the fragment's, so
        // updates stop once the view is destroyed.
        _binding.lifecycleOwner = this.viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserversAndListeners()
    }

    private fun setupObserversAndListeners() {
        // A null invoice is skipped entirely, which leaves the previous message or list on screen.
        viewModel.invoice.observe(viewLifecycleOwner) { invoice ->
            invoice?.let {
                // Both a null and an empty payments list take this branch.
                if (it.payments.isNullOrEmpty()) {
                    _binding.noDataText.text = "You haven’t made any payments yet"
                    _binding.noDataText.setVisible()
                } else {
                    _binding.noDataText.setGone()
                    setupPaymentsRecycler(
                        it.payments,
                        it.currency
                    )
                }

                // Forces every binding expression in the layout to be evaluated again for the new
                // invoice.
                _binding.invalidateAll()
            }
        }

        _binding.proofText.setOnClickListener {
            navigateToProofsOfPaymentFragment()
        }
    }

    private fun setupPaymentsRecycler(items: List<InvoicePayment>, currency: String) {
        _binding.paymentsRecycler.clipToPadding = false
        _binding.paymentsRecycler.setNestedScrollingEnabledForRecycler(false)
        // Every invoice emission builds a new adapter and replaces the previous one, rather than
        // reusing it.
        adapter = InvoicePaymentsAdapter(currency)
        _binding.paymentsRecycler.adapter = adapter
        adapter.submitList(items)
    }

    override fun toolbarConfig(): Nothing? {
        return null
    }

    private fun navigateToProofsOfPaymentFragment() {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val fragment = ProofsOfPaymentFragment()
        // The last two animations play when this transaction is popped from the back stack.
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.back_slide_in_left, R.anim.back_slide_out_right)
        // add keeps the current fragment underneath instead of replacing it.
        ft.add(
            R.id.container,
            fragment
        )
        // Pressing back pops this transaction, removing the proofs fragment and returning to this
        // screen.
        ft.addToBackStack(null)
        ft.commit()
    }

}
