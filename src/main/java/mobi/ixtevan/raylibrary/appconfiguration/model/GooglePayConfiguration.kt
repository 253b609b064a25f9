/*
 * Holds Google Pay settings: gatewayMerchantId is required, paymentGatewayName is optional.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class GooglePayConfiguration(
    val gatewayMerchantId: String,
    val paymentGatewayName: String? = null,
)
