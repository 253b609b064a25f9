/*
 * Wraps a single nullable lease flag that stays null when omitted.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppLeaseConfiguration(val disableSigningLeases: Boolean? = null)
