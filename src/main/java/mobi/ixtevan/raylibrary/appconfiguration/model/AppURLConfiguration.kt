/*
 * Holds app URLs plus an XMPP host, port and bot JID; each field is nullable, defaulting to null.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppURLConfiguration(
    val mainUrl: String? = null,
    val gatewayUrl: String? = null,
    val xmppUrl: String? = null,
    val xmppPort: Int? = null,
    val botJid: String? = null,
    val subscriptionUrl: String? = null,
    val portalUrl: String? = null,
    val policyUrl: String? = null,
)
