/*
 * Hosts a paged payments list, in collected-payments or checks mode, and forwards its lifecycle to
 * the injected presenter. Factory methods store a status and a mode flag in the arguments, and
 * onCreate copies them into status and isChecksMode, which the presenter reads when it fetches.
 * onAttach hands the fragment to the presenter, onViewCreated sets up the recycler and starts the
 * first load, and onDestroyView stops the presenter before it drops the binding. When the adapter
 * reaches the end of the list, the fragment asks the presenter for the next page and appends it
 * through addPayments.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.databinding.FragmentLandlordPaymentsBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsAdapter
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LandlordPaymentsFragment : Hilt_LandlordPaymentsFragment(), LandlordPaymentsContract.View,
    PaymentDetailsAdapter.Callback {
    @Inject
    lateinit var presenter: LandlordPaymentsContract.Presenter

    /**
     * Built with the fragment as its callback, so reaching the end of the list arrives in
     * onScrolledToBottom.
     */
    private val adapter = PaymentDetailsAdapter(this)

    private var _binding: FragmentLandlordPaymentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.payments), RayToolbar.Type.SUB, true)
    }

    /**
     * Defaults to 2, the same status that openCollectedPaymentsMode passes, and keeps that value
     * when the fragment has no arguments.
     */
    override var status: Int = 2
        private set

    override var isChecksMode: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            status = requireArguments().getInt(ARG_STATUS)
            isChecksMode = requireArguments().getBoolean(ARG_IS_CHECKS_MODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLandlordPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.setAdapter(adapter)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.addCustomItemDecoration()
        // Runs after onCreate has read the arguments, so the presenter's first fetch sees the
        // final status and mode.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before onViewStarted, because the presenter keeps the view in a lateinit
        // field.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the presenter first cancels pending requests, so no response can reach the
        // binding after it is nulled.
        presenter.onViewStopped()
        _binding = null
    }

    override fun setContentLoading() {
        binding.recycler.setContentLoading()
    }

    override fun setError(errorMessage: Int) {
        binding.recycler.setError(getString(errorMessage))
    }

    override fun setPayments(payments: List<Any>, hasMore: Boolean) {
        // An empty first page shows the no-items message instead of an empty list.
        if (payments.isEmpty()) {
            binding.recycler.setError(getString(R.string.no_items_found))
        } else {
            binding.recycler.setLoadingComplete(false)
            adapter.setList(payments, hasMore)
        }
    }

    override fun addPayments(payments: List<Any>, hasMore: Boolean) {
        adapter.addToList(payments, hasMore)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    companion object {
        private const val ARG_STATUS: String = "ARG_STATUS"
        private const val ARG_IS_CHECKS_MODE: String = "ARG_IS_CHECKS_MODE"

        @JvmStatic
        fun openCollectedPaymentsMode(): LandlordPaymentsFragment {
            return newInstance(2, false)
        }

        @JvmStatic
        fun openChecksMode(checkStatus: Int): LandlordPaymentsFragment {
            return newInstance(checkStatus, true)
        }

        private fun newInstance(status: Int, isChecksMode: Boolean): LandlordPaymentsFragment {
            val fragment = LandlordPaymentsFragment()
            val args = Bundle()
            args.putInt(ARG_STATUS, status)
            args.putBoolean(ARG_IS_CHECKS_MODE, isChecksMode)
            fragment.arguments = args
            return fragment
        }
    }
}
