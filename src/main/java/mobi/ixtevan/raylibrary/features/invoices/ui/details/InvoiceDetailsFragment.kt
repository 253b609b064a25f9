/*
 * Shows one invoice and lets the user export it, approve or reject it, or pay it by card or Google
 * Pay. The invoice and company ids arrive as arguments, and onViewCreated passes them to an
 * activity-scoped view model and asks it to load the invoice. Each loaded invoice rebuilds the
 * two-page pager and chooses which bottom action panel to show. An exported URL is downloaded
 * through AttachmentHandler. The chosen payment method comes back as a fragment result, and a
 * Google Pay request returns through onActivityResult with request code 991, whose token goes to
 * the view model.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.AttachmentHandler
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBinding
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragment
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceStatus
import mobi.ixtevan.raylibrary.features.invoices.ui.details.details.InvoiceDetailsPagerFragment
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.InvoicePaymentsPagerFragment
import mobi.ixtevan.raylibrary.features.notifications.ui.permissions
import mobi.ixtevan.raylibrary.utils.DownloadingInterface
import mobi.ixtevan.raylibrary.utils.PaymentsUtil
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the same string as the companion's private constant; inside the class, newInstance
 * included, ARG_INVOICE_ID resolves to the companion one.
 */
const val ARG_INVOICE_ID = "arg_invoice_id"

@AndroidEntryPoint
class InvoiceDetailsFragment : Hilt_InvoiceDetailsFragment<InvoiceDetailsViewModel>(),
    DownloadingInterface {
    private lateinit var _binding: FragmentInvoiceDetailsBinding

    /**
     * Scoped to the host activity, so this fragment and any other fragment in that activity that
     * gets InvoiceDetailsViewModel through activityViewModels share one instance and its state.
     */
    override val viewModel: InvoiceDetailsViewModel by activityViewModels()

    private lateinit var detailsPagerAdapter: CategoriesPagerAdapter
    private lateinit var viewPager: ViewPager2
    /**
     * Stays null until the first setUpViewPager call.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Internal so the attachment row item built in setupObservers can read it as its id; it stays
     * -1 when the fragment has no arguments.
     */
    internal var invoiceId = -1
    private var companyId = -1

    companion object {
        private const val ARG_INVOICE_ID = "arg_invoice_id"
        private const val ARG_COMPANY_ID = "arg_company_id"

        @JvmStatic
        fun newInstance(invoiceId: Int, companyId: Int = -1) =
            InvoiceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INVOICE_ID, invoiceId)
                    // The company id is only written when one is given; onCreate reads its
                    // absence as -1.
                    if (companyId != -1) {
                        putInt(ARG_COMPANY_ID, companyId)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so an invoice id that was never
            // written reads as 0, not -1.
            invoiceId = it.getInt(ARG_INVOICE_ID)
            companyId = it.getInt(ARG_COMPANY_ID, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceDetailsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe view model LiveData only while this
        // view is alive.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(title = getString(R.string.invoice), type = RayToolbar.Type.MAIN, back = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Export only calls the view model; the invoiceUrl value it produces is what starts the
        // download in setupObservers.
        _binding.toolbar.setRightButton(mobi.ixtevan.raylibrary.R.drawable.ic_export_into_pdf) {
            viewModel.exportInvoice(invoiceId)
        }
        setupObservers()
        viewModel.setCompanyId(companyId)
        viewModel.getInvoice(invoiceId)
    }

    private fun setupObservers() {
        // Each non-null invoice rebuilds the pager and the action panel, and invalidateAll makes
        // data binding re-read every bound expression for the new invoice.
        viewModel.invoice.observe(viewLifecycleOwner) {
            it?.let { invoice ->
                setUpViewPager(viewModel.hideTransactionsTab())
                setupActionButtons(invoice)
                _binding.invalidateAll()
            }
        }

        viewModel.invoiceUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                // Check and request permissions if needed
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Below API 33 the download needs the shared permissions. If any is missing
                    // they are requested with code 91 and this value is dropped, so nothing
                    // downloads until a later invoiceUrl value arrives once the permissions are
                    // granted.
                    if (!RayPermissionsUtility.checkIfPermissionsGranted(
                            requireContext(),
                            *permissions
                        )
                    ) {
                        (requireActivity() as? RayBaseActivity)?.requestPermissions(
                            91,
                            *permissions
                        )
                        return@observe
                    }
                }

                // Download and display the attachment
                val fileExtension = AtomicReference<String?>()
                // URLEncoder turns spaces into "+", so they are rewritten as "%20"; "%3F" is turned
                // back into "?" so that the query after it is not read as part of the extension.
                // MimeTypeMap.getFileExtensionFromUrl only parses an extension from characters it
                // accepts. For example, "my bill.pdf" becomes "my%20bill.pdf", which gives the
                // extension "pdf". If encoding throws, the raw URL is used instead.
                val encodedUrl = try {
                    URLEncoder.encode(it, "UTF-8").replace("+", "%20").replace("%3F", "?")
                } catch (e: Exception) {
                    it
                }
                // getFileExtensionFromUrl returns an empty string when it finds no extension,
                // which leaves the file type empty.
                fileExtension.set(MimeTypeMap.getFileExtensionFromUrl(encodedUrl).lowercase(Locale.ROOT))

                // The row item hands over this fragment's invoiceId as its id and the raw,
                // unencoded URL, together with the extension worked out above.
                AttachmentHandler(this).openAttachment(
                    requireContext(),
                    InvoiceDetailsFragmentSetupObserversAttachmentRowItemClosure2x1x1(
                        this@InvoiceDetailsFragment,
                        fileExtension,
                        it
                    )
                )
            }
        }


    }

    private fun setupActionButtons(invoice: InvoiceNew) {
        // Branches are tried in order and the first match wins. For example, an unpaid invoice
        // that needs approval shows approve and reject, not pay, and a rejected invoice shows
        // nothing even when it is unpaid.
        when {
            !viewModel.allowActions() -> {
                // Neither approve nor pay should be visible, so hide the bottom view
                toggleBottomView()
            }

            invoice.isRejectedFlag() -> {
                // Invoice is in a rejected state, so neither approve nor pay should be visible
                toggleBottomView()
            }

            invoice.needsApproval() -> {
                setupApproveReject()
            }

            invoice.invoiceStatus != InvoiceStatus.PAID -> {
                setupPayment()
            }

            else -> {
                // Payment is not allowed or not needed
                toggleBottomView()
            }
        }
    }


    private fun setupApproveReject() {
        toggleBottomView(showApproval = true)
        // A true approval status reloads the invoice, and the new invoice value runs
        // setupActionButtons again, which can switch the panel to payment or hide it.
        viewModel.approveStatus.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getInvoice(invoiceId)
            }
        }
        _binding.approveBtn.setOnClickListener {
            viewModel.updateApproval(true)
        }

        _binding.rejectBtn.setOnClickListener {
            navigateToRejectFragment()
        }
    }

    private fun setupPayment() {
        toggleBottomView(showPayment = true)
        _binding.paymentInfoLayout.setOnClickListener {
            navigateToPaymentFragment()
        }

        // A PaymentMethod received as a fragment result under this key, possibly null, is handed
        // to the view model.
        setFragmentResultListener("payment_request_key") { _, bundle ->
            val method =
                bundle.getParcelable<PaymentMethod>("payment_request_bundle")
            viewModel.setPaymentMethod(method)
        }

        viewModel.payStatus.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getInvoice(invoiceId)
            }
        }


        // With no method selected, a toast asks for one. Google Pay goes through the payment sheet
        // and onActivityResult, while any other type pays at once through payInvoice with no
        // arguments.
        _binding.payBtn.setOnClickListener {
            viewModel.selectedPaymentMethod.value?.let {
                if (it.paymentType == PaymentType.GOOGLE_PAY) {
                    payWithGooglePay()
                } else {
                    viewModel.payInvoice()
                }
            } ?: run {
                viewModel.showToast.value = getString(R.string.select_a_payment_method)
            }
        }
    }

    private fun payWithGooglePay() {
        // Null parameters end the flow with a snackbar; otherwise loading stays on until
        // onActivityResult turns it off.
        val googlePayParams = viewModel.getGooglePayParams()
        if (googlePayParams != null) {
            val request = PaymentDataRequest.fromJson(googlePayParams.toString())
            viewModel.showLoading.value = true
            // AutoResolveHelper shows the Google Pay sheet and reports the outcome with request
            // code 991, which onActivityResult matches below.
            AutoResolveHelper.resolveTask(PaymentsUtil.createPaymentsClient(requireActivity()).loadPaymentData(request), requireActivity(), 991)
        } else {
            viewModel.showSnackBar.value = getString(R.string.error_again)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Loading is cleared first, for every request code, including codes this fragment does not
        // handle.
        viewModel.showLoading.value = false
        when (requestCode) {
            991 -> {
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                val paymentInfo = paymentData.toJson()
                                // Google Pay's PaymentData JSON nests the gateway token at
                                // paymentMethodData.tokenizationData.token; getJSONObject and
                                // getString throw JSONException if any level is missing.
                                val paymentToken = JSONObject(paymentInfo).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")
                                viewModel.payInvoice(paymentToken)
                            } ?: run {
                                viewModel.showSnackBarInt.value = R.string.error_again
                            }
                        }
                    }
                    AppCompatActivity.RESULT_CANCELED -> {
                        viewModel.showSnackBarInt.value = R.string.error_again
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        viewModel.showSnackBarInt.value = R.string.error_again
                    }
                }
            }
        }
    }

    private fun navigateToPaymentFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Card is always offered; Google Pay is added only when the active domain reports that it
        // supports it.
        val list = mutableListOf(PaymentType.CARD.value)
        if (DomainManager.getActiveDomain().hasGooglePay()) {
            list.add(PaymentType.GOOGLE_PAY.value)
        }
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.back_slide_in_left,
            R.anim.back_slide_out_right
        )
        // add keeps this fragment underneath, and the back-stack entry lets the back button pop
        // the picker with the reverse animations.
        fragmentTransaction.add(
            R.id.container,
            SelectPaymentFragment.newInstance(list, viewModel.selectedPaymentMethod.value)
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun navigateToRejectFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.back_slide_in_left,
            R.anim.back_slide_out_right
        )
        // Uses the same sliding transaction as the payment picker, with a RejectInvoiceFragment
        // added over this fragment.
        fragmentTransaction.add(
            R.id.container,
            RejectInvoiceFragment()
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * showPayment is checked first, so it wins when both flags are true. The hide branch only
     * makes paymentView gone and leaves its children's visibility as the last mode set it.
     */
    private fun toggleBottomView(
        showPayment: Boolean = false,
        showApproval: Boolean = false
    ) {
        when {
            showPayment -> {
                _binding.paymentView.setVisible()
                _binding.payBtn.setVisible()
                _binding.paymentInfoLayout.setVisible()
                _binding.payDropDownIcon.setVisible()
                _binding.approvalView.setGone()
            }
            showApproval -> {
                _binding.paymentView.setVisible()
                _binding.approvalView.setVisible()
                _binding.payBtn.setGone()
                _binding.paymentInfoLayout.setGone()
                _binding.payDropDownIcon.setGone()
            }
            else -> {
                _binding.paymentView.setGone()
            }
        }
    }



    /**
     * Builds a new adapter on every call. With hideTabs true the tab strip is gone and swiping is
     * disabled, so only page 0, the details page, can be shown; hiding is the default.
     */
    fun setUpViewPager(hideTabs: Boolean = true) {
        detailsPagerAdapter = CategoriesPagerAdapter(this)
        viewPager = _binding.detailsPager
        viewPager.adapter = detailsPagerAdapter

        // Every invoice value calls this method again, and detaching the old mediator first stops
        // two mediators from driving the same TabLayout.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(_binding.detailsTabLayout, viewPager) { tab, position ->
            tab.text = getString(if (position == 0) mobi.ixtevan.raylibrary.R.string.details else mobi.ixtevan.raylibrary.R.string.transactions)
        }.also { it.attach() }

        if (hideTabs) {
            _binding.detailsTabLayout.setGone()
            viewPager.isUserInputEnabled = false
        } else {
            _binding.detailsTabLayout.setVisible()
            viewPager.isUserInputEnabled = true
        }
    }

    /**
     * Always has two pages: page 0 shows details for the current invoiceId and page 1 an
     * InvoicePaymentsPagerFragment. The tab labels in setUpViewPager follow the same position
     * order.
     */
    inner class CategoriesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                InvoiceDetailsPagerFragment.newInstance(invoiceId)
            } else {
                InvoicePaymentsPagerFragment()
            }
        }
    }

    /**
     * postValue lets the download code report progress from any thread; the value is applied on
     * the main thread.
     */
    override fun downloading() {
        viewModel.showLoading.postValue(true)
    }

    override fun doneDownloading() {
        viewModel.showLoading.postValue(false)
    }

}
