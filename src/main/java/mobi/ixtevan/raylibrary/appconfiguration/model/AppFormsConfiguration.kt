/*
 * Wraps one nullable forms flag whose value is null when omitted.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppFormsConfiguration(val allowReopeningSubmissions: Boolean? = null)
