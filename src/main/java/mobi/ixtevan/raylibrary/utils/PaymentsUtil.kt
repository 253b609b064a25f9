package mobi.ixtevan.raylibrary.utils

import android.app.Activity

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import mobi.ixtevan.raylibrary.constant.AppConstants

object PaymentsUtil {
    /**
     * Both request builders copy this instance and add their keys to the copy, so it only
     * holds the API version fields.
     */
    private val baseRequest: JSONObject = JSONObject()
    init {
        baseRequest.put("apiVersion", 2)
        baseRequest.put("apiVersionMinor", 0)
    }

    /**
     * Gateway Integration: the gateway parameters are taken from
     * [PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS].
     *
     * @return Payment data tokenization for the CARD payment method.
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            // An empty parameters map yields an empty "parameters" object.
            put("parameters", JSONObject(PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
        }
    }

    /**
     * Direct Integration: not configured, the public key in [PaymentConstants]
     * is still a placeholder, so this always throws.
     */
    private fun directTokenizationSpecification(): JSONObject {
        throw RuntimeException(
            "Please edit the PaymentConstants.java file to add protocol version & public key."
        )
    }

    /**
     * Card networks supported by your app and your gateway.
     */
    private val allowedCardNetworks =
        JSONArray(PaymentConstants.SUPPORTED_NETWORKS)

    private val allowedCardAuthMethods =
        JSONArray(PaymentConstants.SUPPORTED_METHODS)

    /**
     * CARD payment method with its accepted networks and auth methods.
     */
    private val baseCardPaymentMethod: JSONObject
            private get() = JSONObject().apply {
                put("type", "CARD")
                put("parameters", JSONObject().apply {
                    put(
                        "allowedAuthMethods",
                        allowedCardAuthMethods
                    )
                    put("allowedCardNetworks", allowedCardNetworks)
                    // Optionally, you can add billing address/phone number associated with a CARD payment method.
                    put("billingAddressRequired", false)
                    put("billingAddressParameters", JSONObject().apply {
                        put("format", "FULL")
                    })
                })
            }

    /**
     * Describe your app's support for the CARD payment method.
     *
     *
     * The provided `baseCardPaymentMethod` is combined with the gateway
     * tokenization specification.
     *
     * @return A CARD PaymentMethod object describing accepted cards and optional fields.
     */
    private val cardPaymentMethod: JSONObject
        private get() {
            // The getter builds a new object on every access, so adding the tokenization
            // specification here never reaches the ready-to-pay request.
            val cardPaymentMethod = baseCardPaymentMethod
            cardPaymentMethod.put(
                "tokenizationSpecification",
                gatewayTokenizationSpecification()
            )
            return cardPaymentMethod
        }

    /**
     * Request used to check whether the user can pay with the supported cards,
     * or null if it could not be built.
     */
    @JvmStatic
    val isReadyToPayRequest: JSONObject?
        get() = try {
            // Uses the card method without a tokenization specification, on its own copy of
            // the base request.
            val readyToPayRequest = JSONObject(baseRequest.toString())
            readyToPayRequest.put(
                "allowedPaymentMethods",
                JSONArray().put(baseCardPaymentMethod)
            )
            readyToPayRequest
        } catch (e: JSONException) {
            // Callers get null instead of the exception and must check for it.
            null
        }

    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity], using the test
     * environment when [AppConstants.TESTING_VERSION] is set and production otherwise.
     *
     * @param activity is the caller's activity.
     */
    @JvmStatic
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // TESTING_VERSION is read only when the client is built, and the client keeps that
        // environment.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (AppConstants.TESTING_VERSION) PaymentConstants.PAYMENTS_ENVIRONMENT_TEST else PaymentConstants.PAYMENTS_ENVIRONMENT_PROD).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String, currencyCode: String): JSONObject {
        return JSONObject().apply {
            // The price string is passed through as given, e.g. "10.50" with "AED" gives
            // totalPrice "10.50", currencyCode "AED", countryCode "AE".
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", PaymentConstants.COUNTRY_CODE)
            put("currencyCode", currencyCode)
        }
    }

    /**
     * Information about the merchant requesting payment information
     */
    private val merchantInfo: JSONObject = JSONObject().put("merchantName", "RAY Labs")

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return Payment data expected by your app, or null if it could not be built.
     */
    @JvmStatic
    fun getPaymentDataRequest(price: String, currencyCode: String): JSONObject? {
        return try {
            // Each call sets allowedPaymentMethods, transactionInfo and merchantInfo on its own
            // copy of the base request.
            val paymentDataRequest = JSONObject(baseRequest.toString())
            paymentDataRequest.put(
                "allowedPaymentMethods",
                JSONArray().put(cardPaymentMethod)
            )
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price, currencyCode))
            paymentDataRequest.put("merchantInfo", merchantInfo)

            /* An optional shipping address requirement is a top-level property of the PaymentDataRequest
               JSON object. */paymentDataRequest.put("shippingAddressRequired", false)

            paymentDataRequest
        } catch (e: JSONException) {
            // Callers get null instead of the exception and must check for it.
            null
        }
    }

    // Constant integer used to track a request for payment data.
    const val GOOGLE_PAY_PAYMENT_METHOD = 3
}
