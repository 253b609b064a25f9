/*
 * Holds three optional authentication settings, each defaulting to null when omitted.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppAuthConfiguration(val enableReferrals: Boolean? = null,
                                val loginWhatsappPhone: String? = null,
                                val loginType: String? = null)
