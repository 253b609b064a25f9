/*
 * Connection lifecycle states, from not connected through authenticating and established to closed
 * or failed.
 */
package mobi.ixtevan.raylibrary.xmpp.library;

public enum XMPPStatus {
    NOT_CONNECTED, CONNECTING, AUTHENTICATION_ERROR, AUTHENTICATING, CONNECTION_ESTABLISHED, CONNECTING_FAILED, RECONNECTING_FAILED, CONNECTION_CLOSED, CONNECTION_CLOSED_ERROR
}
