package mobi.ixtevan.raylibrary.utils

object PaymentConstants {

    //    YOU PAYMENTS VARIABLES && OPTIONS
    const val PAYMENTS_ENVIRONMENT_TEST = 3
    /**
     * Passed to WalletOptions setEnvironment; 3 and 1 match the Google Pay test and production
     * environment values.
     */
    const val PAYMENTS_ENVIRONMENT_PROD = 1
    const val COUNTRY_CODE = "AE"
    val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA"
    )

    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )


    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    /**
     * Empty until assigned and read again each time a payment data request is built, so set it
     * before requesting payment.
     */
    var PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS: MutableMap<String, String?> = mutableMapOf()

    // A valid EC public key as a base-64 string
    // representing a "SubjectPublicKeyInfo" structure.
    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"
    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to DIRECT_TOKENIZATION_PUBLIC_KEY
    )

}
