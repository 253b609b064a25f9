/*
 * Turns an XMPPConfiguration into a Smack XMPPTCPConnection that is built but not yet connected.
 * It first sets two process-wide Smack defaults, then builds the TCP connection configuration from
 * the getters. Finally it tunes the reply timeout, stream management and reconnection on the new
 * connection before returning it.
 */
package mobi.ixtevan.raylibrary.xmpp.library;

import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

class XMPPConnectionProvider {

    static XMPPTCPConnection generateXMPPTCPConnection(XMPPConfiguration xmppConfiguration) {
        // SmackConfiguration.DEBUG and the stream-management default are static, so they apply to
        // every connection created afterwards in the process, not only this one.
        SmackConfiguration.DEBUG = xmppConfiguration.isEnableDebugger();
        XMPPTCPConnection.setUseStreamManagementDefault(xmppConfiguration.isEnableStreamManagement());
        // Service name and resource are parsed with the unchecked variants, so a malformed value
        // throws a runtime exception here rather than a checked one.
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setHost(xmppConfiguration.getHostURL())
                .setPort(xmppConfiguration.getPort())
                .setXmppDomain(JidCreate.domainBareFromOrThrowUnchecked(xmppConfiguration.getServiceName()))
                .setSendPresence(xmppConfiguration.isEnableSendPresence())
                .setResource(Resourcepart.fromOrThrowUnchecked(xmppConfiguration.getConnectionResource()))
                .setKeystoreType(xmppConfiguration.getKeystoreType())
                .setKeystorePath(xmppConfiguration.getKeystorePath())
                .setCompressionEnabled(xmppConfiguration.isEnableCompression())
                .setSecurityMode(xmppConfiguration.getSecurityMode())
                .build();
        XMPPTCPConnection connection = new XMPPTCPConnection(config);
        connection.setReplyTimeout(xmppConfiguration.getConnectionTimeOut());

        // Stream management and its resumption both follow the single stream-management flag, and
        // the resumption time requested is 5 seconds.
        connection.setUseStreamManagement(xmppConfiguration.isEnableStreamManagement());
        connection.setUseStreamManagementResumption(xmppConfiguration.isEnableStreamManagement());
        connection.setPreferredResumptionTime(5);
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
        // With reconnection on, the fixed delay comes from the configuration (10 unless built
        // otherwise); with it off, automatic reconnection is explicitly disabled for this
        // connection.
        if (xmppConfiguration.isEnableReconnection()) {
            reconnectionManager.enableAutomaticReconnection();
            reconnectionManager.setFixedDelay(xmppConfiguration.getReconnectionFixedDelayInterval());
        } else {
            reconnectionManager.disableAutomaticReconnection();
        }


        return connection;
    }


}
