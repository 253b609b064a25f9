/*
 * Holds the server endpoints as static fields. Defaults are picked from
 * AppConstants.TESTING_VERSION when the class loads, and the setters can replace them at runtime.
 * The getters build full URLs by appending path segments to the current main URL, so a later
 * setMainUrl changes every URL built after it.
 */
package mobi.ixtevan.raylibrary.utils;

import mobi.ixtevan.raylibrary.constant.AppConstants;

public class RayUrlServer {

    /**
     * Mutable base that the getMainUrl variants and getWebServerUrl all read through
     * getMainUrlRaw.
     */
    public static String MAIN_URL = AppConstants.TESTING_VERSION ? "https://api-test.service.example" : "https://api.service.example";
    /**
     * A bare host name with no scheme, unlike the other bases.
     */
    private static String XMPP_URL = AppConstants.TESTING_VERSION ? "chat-test.service.example" : "chat.service.example";
    private static String SUBSCRIPTION_URL = AppConstants.TESTING_VERSION ? "https://sm-test.service.example" : "https://sm.service.example";
    public static String GATEWAY_TEST_URL = "https://api-gateway-test.service.example";
    public static String GATEWAY_PROD_URL = "https://api-gateway.service.example";
    public static int UNIVERSAL_VERSION_VALUE = 71;

    public static final String V1 = "v1/";
    public static final String V2 = "v2/";

    private RayUrlServer() {
    }

    public static String getMainUrl() {
        return getMainUrl("1");
    }

    /**
     * getMainUrl("2") returns MAIN_URL followed by "/api/v2/"; the no-argument form uses version
     * "1".
     */
    public static String getMainUrl(String version) {
        return getMainUrlRaw() + "/api/v" + version + "/";
    }

    public static String getMainUrlWithoutVersion() {
        return getMainUrlRaw() + "/api/";
    }

    public static String getMainUrlRaw() {
        return MAIN_URL;
    }

    /**
     * Chosen on each call, so the test flag selects between the two fixed fields.
     */
    public static String getGatewayUrl() {
        if (AppConstants.TESTING_VERSION) {
            return GATEWAY_TEST_URL;
        } else {
            return GATEWAY_PROD_URL;
        }
    }

    public static String getXmppUrl() {
        return XMPP_URL;
    }

    public static String getSubscriptionUrl() {
        return SUBSCRIPTION_URL + "/v1/subscription-manager";
    }

    public static String getWebServerUrl() {
        return getWebServerUrl(1);
    }

    public static String getWebServerUrl(int version) {
        return getMainUrlRaw() + "/web/v" + version + "/";
    }

    public static void setMainUrl(String mainUrl) {
        MAIN_URL = mainUrl;
    }

    public static void setXmppUrl(String xmppUrl) {
        XMPP_URL = xmppUrl;
    }

    public static void setSubscriptionUrl(String subscriptionUrl) {
        SUBSCRIPTION_URL = subscriptionUrl;
    }
    /**
     * Replaces only the production value, so in testing builds getGatewayUrl still returns
     * GATEWAY_TEST_URL.
     */
    public static void setGatewayUrl(String gatewayUrl) {
        GATEWAY_PROD_URL = gatewayUrl;
    }
}
