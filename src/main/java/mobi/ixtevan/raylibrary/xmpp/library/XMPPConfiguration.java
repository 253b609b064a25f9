/*
 * Collects the settings for one XMPP connection: credentials, host, port, domain, resource,
 * keystore, security and compression options, stream management, reconnection, ping and timeout
 * values. Callers fill the nested Builder, whose constructor takes the nine strings and the port
 * that have no defaults and whose chained setters override the optional values. They then call
 * build, which copies every builder field into a new instance. The instance has no mutators, so
 * values fixed at build time stay put. Most getters are package-private and are read by
 * XMPPConnectionProvider when it assembles the Smack connection.
 */
package mobi.ixtevan.raylibrary.xmpp.library;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;

public class XMPPConfiguration {
    /**
     * Ping interval in seconds; the builder starts it at 60 unless setPingInterval replaces it.
     */
    private int pingIntervalSeconds;
    private boolean enableReconnection;
    private ReconnectionManager.ReconnectionPolicy reconnectionPolicy;
    private boolean enableStreamManagement;
    private ConnectionConfiguration.SecurityMode securityMode;
    private boolean enableSendPresence;
    private boolean enableDebugger;
    private boolean enableCompression;
    private String authUsername;
    private String authPassword;
    private String hostURL;
    private int port;
    private String serviceName;
    private String connectionResource;
    private String keystoreType;
    private String keystorePath;
    private String pubSubServerURL;
    private String serverUser;
    /**
     * XMPPConnectionProvider hands this to the connection's reply timeout, which Smack reads as
     * milliseconds; it stays 0 when setConnectionTimeOut is never called.
     */
    private int connectionTimeOut;
    /**
     * Delay handed to ReconnectionManager.setFixedDelay; the builder constructor sets it to 10 and
     * no builder setter changes it, so every built configuration carries 10.
     */
    private int reconnectionFixedDelayInterval;

    /**
     * Private, so instances come only from Builder.build; each builder field is copied once, so
     * later builder calls do not alter an instance already built.
     */
    private XMPPConfiguration(Builder builder) {
        this.enableReconnection = builder.enableReconnection;
        this.reconnectionPolicy = builder.reconnectionPolicy;
        this.pingIntervalSeconds = builder.pingIntervalSeconds;
        this.authUsername = builder.authUsername;
        this.authPassword = builder.authPassword;
        this.hostURL = builder.hostURL;
        this.port = builder.port;
        this.serviceName = builder.serviceName;
        this.enableSendPresence = builder.enableSendPresence;
        this.enableDebugger = builder.enableDebugger;
        this.connectionResource = builder.connectionResource;
        this.keystoreType = builder.keystoreType;
        this.keystorePath = builder.keystorePath;
        this.enableCompression = builder.enableCompression;
        this.securityMode = builder.securityMode;
        this.connectionTimeOut = builder.connectionTimeOut;
        this.enableStreamManagement = builder.enableStreamManagement;
        this.pubSubServerURL = builder.pubSubServerURL;
        this.serverUser = builder.serverUser;
        this.reconnectionFixedDelayInterval = builder.reconnectionFixedDelayInterval;
    }

    /**
     * Package-private, like most getters here, so only classes in this package, such as
     * XMPPConnectionProvider, can read the credentials; only the reconnection delay, pubsub URL
     * and server user getters are public.
     */
    String getAuthUsername() {
        return authUsername;
    }

    String getAuthPassword() {
        return authPassword;
    }

    boolean isEnableReconnection() {
        return enableReconnection;
    }

    ReconnectionManager.ReconnectionPolicy getReconnectionPolicy() {
        return reconnectionPolicy;
    }

    public int getReconnectionFixedDelayInterval() {
        return reconnectionFixedDelayInterval;
    }

    boolean isEnableStreamManagement() {
        return enableStreamManagement;
    }

    int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    String getHostURL() {
        return hostURL;
    }

    int getPort() {
        return port;
    }

    String getServiceName() {
        return serviceName;
    }

    boolean isEnableSendPresence() {
        return enableSendPresence;
    }

    boolean isEnableDebugger() {
        return enableDebugger;
    }

    String getConnectionResource() {
        return connectionResource;
    }

    String getKeystoreType() {
        return keystoreType;
    }

    String getKeystorePath() {
        return keystorePath;
    }

    public String getPubSubServerURL() {
        return pubSubServerURL;
    }

    public String getServerUser() {
        return serverUser;
    }

    boolean isEnableCompression() {
        return enableCompression;
    }

    ConnectionConfiguration.SecurityMode getSecurityMode() {
        return securityMode;
    }

    int getPingIntervalSeconds() {
        return pingIntervalSeconds;
    }

    /**
     * Fluent builder: each setter stores one value and returns the same builder so calls chain,
     * and the field initialisers below are the values used when a setter is skipped.
     */
    public static class Builder {
        private int pingIntervalSeconds = 60; // 1min as default
        private boolean enableReconnection = true;
        private ReconnectionManager.ReconnectionPolicy reconnectionPolicy = ReconnectionManager.ReconnectionPolicy.FIXED_DELAY;
        private boolean enableStreamManagement = true;
        private boolean enableCompression = false;
        private ConnectionConfiguration.SecurityMode securityMode = ConnectionConfiguration.SecurityMode.required;
        private boolean enableSendPresence = true;
        private boolean enableDebugger = false;
        private String authUsername;
        private String authPassword;
        private String hostURL;
        private int port;
        private String serviceName;
        private String connectionResource;
        private String keystoreType;
        private String keystorePath;
        private String serverUser;
        private String pubSubServerURL;
        /**
         * No initialiser, so this is 0 until setConnectionTimeOut runs.
         */
        private int connectionTimeOut;
        private int reconnectionFixedDelayInterval;

        /**
         * None of these arguments is checked here; the provider's JID parsing is the first place
         * that rejects a malformed service name or resource.
         */
        public Builder(String authUsername, String authPassword, String hostURL, int port, String serviceName, String connectionResource,
                String keystoreType, String keystorePath, String pubSubServerURL, String serverUser) {
            this.authUsername = authUsername;
            this.authPassword = authPassword;
            this.hostURL = hostURL;
            this.port = port;
            this.serviceName = serviceName;
            this.connectionResource = connectionResource;
            this.keystoreType = keystoreType;
            this.keystorePath = keystorePath;
            this.serverUser = serverUser;
            this.pubSubServerURL = pubSubServerURL;
            this.reconnectionFixedDelayInterval = 10; // default is 10sec
        }

        public Builder setConnectionTimeOut(int connectionTimeOut) {
            this.connectionTimeOut = connectionTimeOut;
            return this;
        }

        public Builder setEnableStreamManagement(boolean enableStreamManagement) {
            this.enableStreamManagement = enableStreamManagement;
            return this;
        }

        public Builder setSecurityMode(ConnectionConfiguration.SecurityMode securityMode) {
            this.securityMode = securityMode;
            return this;
        }

        public Builder setEnableSendPresence(boolean value) {
            this.enableSendPresence = value;
            return this;
        }

        public Builder setEnableDebugger(boolean value) {
            this.enableDebugger = value;
            return this;
        }

        public Builder setEnableCompression(boolean value) {
            this.enableCompression = value;
            return this;
        }

        /**
         * Stored as enableReconnection, which the provider uses to switch ReconnectionManager's
         * automatic reconnection on or off.
         */
        public Builder setAutomaticReconnection(boolean enable) {
            this.enableReconnection = enable;
            return this;
        }

        public Builder setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy reconnectionPolicy) {
            this.reconnectionPolicy = reconnectionPolicy;
            return this;
        }

        /**
         * Stores seconds into pingIntervalSeconds, replacing the 60 default.
         */
        public Builder setPingInterval(int time) {
            this.pingIntervalSeconds = time;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new instance holding the builder's
         * current values.
         */
        public XMPPConfiguration build() {
            return new XMPPConfiguration(this);
        }
    }

}
