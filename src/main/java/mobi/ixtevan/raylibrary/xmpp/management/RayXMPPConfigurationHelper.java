/*
 * Builds the app's XMPPConfiguration in one call. generate reads the user id, password and last
 * login time from stored preferences, takes host and port from app-level configuration, and fills
 * the rest from fixed values in the private helpers. Those values override the builder defaults,
 * turning on compression, debugging, presence, stream management and reconnection. They also set a
 * 30-second reply timeout and a ping interval of 10, and choose the security mode from the testing
 * flag.
 */
package mobi.ixtevan.raylibrary.xmpp.management;

import android.content.Context;

import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.constant.AppConstants;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.xmpp.library.XMPPConfiguration;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;

public class RayXMPPConfigurationHelper {
    public static XMPPConfiguration generate(Context context) {
        return new XMPPConfiguration.Builder(getUsername(),
                getPassword(context), getHostUrl(), getPort(),
                getServiceName(), getConnectionResource(), getKeyStoreType(),
                getKeyStorePath(), getPubsubServerUrl(), getServerUser())
                .setAutomaticReconnection(isReconnectionEnabled())
                .setEnableCompression(isCompressionEnabled())
                .setEnableDebugger(isDebuggerEnabled())
                .setEnableSendPresence(isSendPresenceEnabled())
                .setEnableStreamManagement(isStreamManagementEnabled())
                .setReconnectionPolicy(
                        ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
                .setSecurityMode(getSecurityMode())
                .setConnectionTimeOut(getConnectionTimeOut())
                .setPingInterval(getPingInterval())
                .build();
    }

    private static String getUsername() {
        return S.prefs.getUserID();
    }

    private static String getPassword(Context context) {
        return S.prefs.getPassword();
    }

    private static String getHostUrl() {
        return RayUrlServer.getXmppUrl();
    }

    private static int getPort() {
        return AppConfig.xmppPort;
    }

    /**
     * The last login time becomes the resource string, e.g. a stored 12345 becomes "12345".
     */
    private static String getConnectionResource() {
        return String.valueOf(S.prefs.getLastLoginTime());
    }

    private static ConnectionConfiguration.SecurityMode getSecurityMode() {

        // Testing builds connect with TLS disabled; all other builds require it.
        return AppConstants.TESTING_VERSION ? ConnectionConfiguration.SecurityMode.disabled
                : ConnectionConfiguration.SecurityMode.required;
    }

    private static boolean isDebuggerEnabled() {
        return true;
    }

    private static String getServiceName() {
        String username = S.prefs.getUserID();
        if (username != null && username.length() > 0 && username.contains("@")) {
            String[] spl = username.split("@");
            if (spl.length > 1)
                return spl[1];
        }
        return "messaging.example";
    }

    private static boolean isCompressionEnabled() {
        return true;
    }

    private static boolean isStreamManagementEnabled() {
        return true;
    }

    private static boolean isSendPresenceEnabled() {
        return true;
    }

    private static int getConnectionTimeOut() {
        return 30 * 1000; // 30 sec
    }

    private static boolean isReconnectionEnabled() {
        return true;
    }

    /**
     * Passed to setPingInterval, so the builder stores it as seconds.
     */
    private static int getPingInterval() {
        return 10;
    }

    private static String getKeyStoreType() {
        return "AndroidCAStore";
    }

    private static String getKeyStorePath() {
        return null;
    }

    private static String getPubsubServerUrl() {
        return "pubsub.messaging.example";
    }

    private static String getServerUser() {
        return "admin@xmpp.messaging.example";
    }
}
