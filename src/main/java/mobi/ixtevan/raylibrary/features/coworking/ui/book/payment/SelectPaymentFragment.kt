/*
 * Lets the user pick a payment method and returns the choice to the parent fragment manager as a
 * fragment result. The fragment arguments carry the allowed method ids and the current selection.
 * Once the view exists, a Google Pay readiness check decides which call to setPaymentMethods is
 * made, and the view model's method list then feeds the adapter. A card method with no card info
 * opens a card-selection activity, whose result sets the view model's selected card, while the
 * credit-card observer keeps the saved default card in line with the fetched list.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import mobi.ixtevan.raylibrary.activity.CreditCardActivity
import mobi.ixtevan.raylibrary.activity.NewCardActivity
import mobi.ixtevan.raylibrary.databinding.FragmentSelectPaymentBinding
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.`object`.CreditCard
import mobi.ixtevan.raylibrary.utils.PaymentsUtil
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
/**
 * The fragment-result and bundle keys; the code below writes these same strings as literals, so a
 * change here must be made there too.
 */
const val PAYMENT_REQUEST_KEY = "payment_request_key"
const val PAYMENT_REQUEST_BUNDLE = "payment_request_bundle"
/**
 * Argument keys that newInstance writes and onCreate reads, also repeated as literals.
 */
const val ARG_PAYMENT_METHODS = "arg_payment_methods"
const val ARG_SELECTED_PAYMENT_METHOD = "arg_selected_payment_method"

@AndroidEntryPoint
class SelectPaymentFragment : Hilt_SelectPaymentFragment<SelectPaymentViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(paymentMethods: List<Int>, paymentMethod: PaymentMethod?): SelectPaymentFragment =
            SelectPaymentFragment().apply {
                arguments = Bundle().apply {
                    // Bundles only accept an ArrayList, so the list is copied into one.
                    putIntegerArrayList("arg_payment_methods", ArrayList(paymentMethods))
                    putParcelable("arg_selected_payment_method", paymentMethod)
                }
            }
    }

    private lateinit var _binding: FragmentSelectPaymentBinding

    override val viewModel by viewModels<SelectPaymentViewModel>()
    private var paymentMethods: ArrayList<Int>? = null
    private var selectedPaymentMethod: PaymentMethod? = null

    private lateinit var adapter: PaymentMethodAdapter
    private lateinit var paymentsClient: PaymentsClient

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments both fields stay null; the null method list still reaches
        // setPaymentMethods later.
        arguments?.apply {
            paymentMethods = getIntegerArrayList("arg_payment_methods")
            selectedPaymentMethod = getParcelable("arg_selected_payment_method")
        }

        super.onCreate(savedInstanceState)
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig("Select Payment Method", RayToolbar.Type.MAIN, displayMenu = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectPaymentBinding.inflate(inflater, container, false)

        // The layout binds to the view model, and the lifecycle owner lets its LiveData
        // expressions refresh.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner

        // This must run here because it needs _binding.recycler, and it sets the lateinit adapter
        // that onDestroy reads.
        setupRecyclerAndObservers()

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGooglePay(requireActivity())
    }

    /**
     * Registered in a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val startForCardSelectionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // A cancel or a missing intent refetches the cards instead, so the list reflects any
            // change made in the other screen.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val card = data.getSerializableExtra("CREDIT_CARD")
                if (card != null)
                    viewModel.setSelectedCard(card as CreditCard)
            } else {
                Log.d(
                    SelectPaymentFragment::class.java.toString(),
                    "SetCardResultLauncher data is null"
                )
                viewModel.fetchCreditCards()
            }
        }

    private fun goToSelectCardScreen() {
        val intent = Intent(requireContext(), CreditCardActivity::class.java)
        // Passes the first part of the credit-card pair as an array; if no list is loaded, the
        // extra is null.
        intent.putExtra("CREDIT_CARDS", viewModel.creditCards.value?.first?.toTypedArray() as Serializable?)
        startForCardSelectionResult.launch(intent)
    }

    override fun onDestroy() {
        // Report an empty result when nothing was chosen
        if (adapter.selectedPaymentMethod == null)
            parentFragmentManager.setFragmentResult(
                "payment_request_key",
                bundleOf("payment_request_bundle" to null)
            )

        super.onDestroy()
    }

    private fun setupRecyclerAndObservers() {
        // A tap on a card method with empty paymentInfo asks for a card first; any other tap saves
        // it as the default, posts it as the result and leaves the screen.
        adapter = PaymentMethodAdapter(
            PaymentMethodListener(
                clickListener = {
                    if (it?.paymentType == PaymentType.CARD && it.paymentInfo.isNullOrEmpty())
                        goToSelectCardScreen()
                    else {
                        S.prefs.setDefaultPaymentMethod(it)
                        parentFragmentManager.setFragmentResult(
                            "payment_request_key",
                            bundleOf("payment_request_bundle" to it)
                        )
                        requireActivity().onBackPressed()
                    }
                },
                addCardListener = {
                    NewCardActivity.launch(requireContext()) {
                        viewModel.fetchCreditCards(true)
                    }
                },
                changeCardListener = {
                    goToSelectCardScreen()
                }
            ),
            selectedPaymentMethod
        )
        _binding.recycler.adapter = adapter

        viewModel.paymentMethods.observe(viewLifecycleOwner, {
            it?.let {
                adapter.addHeaderAndSubmitList(it)
            }
        })

        // The pair holds the card list and a flag; the first card wins when the flag is true.
        viewModel.creditCards.observe(viewLifecycleOwner, {
            if (it != null && it.first != null && it.first!!.isNotEmpty()) {
                if (it.second) {
                    S.prefs.setDefaultCreditCard(it.first!![0])
                    viewModel.setSelectedCard(it.first!![0])
                } else {
                    // Example: cards [A, B] with saved default B selects B; with saved default C,
                    // A becomes the default and is selected.
                    val card = S.prefs.defaultCreditCard
                    if (card != null && it.first!!.contains(card))
                        viewModel.setSelectedCard(card)
                    else {
                        val creditCard = it.first!![0]
                        S.prefs.setDefaultCreditCard(creditCard)
                        viewModel.setSelectedCard(creditCard)
                    }
                }
            } else {
                // Null or empty list: no card is selected, and a card-type selection is cleared
                // along with the saved default method.
                viewModel.setSelectedCard(null)
                if (adapter.selectedPaymentMethod?.paymentType == PaymentType.CARD) {
                    adapter.clearSelection()
                    S.prefs.setDefaultPaymentMethod(null)
                }
            }
        })
    }

    private fun setupGooglePay(activity: Activity) {
        // Loading is shown before the asynchronous readiness check starts.
        viewModel.showLoading.value = true
        paymentsClient = PaymentsUtil.createPaymentsClient(activity)
        possiblyShowGooglePayButton()
    }

    private fun possiblyShowGooglePayButton() {

        // If no readiness request JSON is available, the method returns here, so setPaymentMethods
        // is never called on this path.
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                // A null result sets nothing; true passes the extra flag, false leaves it off.
                completedTask.getResult(ApiException::class.java)?.let { result ->
                    if (result) {
                        viewModel.setPaymentMethods(paymentMethods, true)
                    } else {
                        viewModel.setPaymentMethods(paymentMethods)
                    }
                }
            } catch (exception: ApiException) {
                // On failure the methods are still set, just as when Google Pay is not ready.
                Log.w("GPay isReadyToPay fail", exception)
                viewModel.setPaymentMethods(paymentMethods)
            }
        }
    }
}
