/*
 * Holds payment settings; every field is nullable and defaults to null, so partial configurations
 * construct fine.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppPaymentConfiguration(
    val userCanAccessDueInfo: Boolean? = null,
    val disablePaymentPinAuth: Boolean? = null,
    val disableAutoRenewPaidSubscriptions: Boolean? = null,
    val googlePayConfig: GooglePayConfiguration? = null,
)
