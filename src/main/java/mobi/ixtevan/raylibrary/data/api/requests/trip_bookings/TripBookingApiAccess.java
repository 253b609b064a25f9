package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;

/**
 * Base of the requests to the partner portal that serves the stays (hotel bookings kept in Mews)
 * and the room IoT devices. The portal answers in kebab-case JSON with an envelope:
 * {"status": "success"|"error", "message": "...", "info": payload}. Stay requests are sent with
 * the signed-in user's session headers, so the portal knows whose bookings to answer with; the
 * IoT requests use their own absolute URLs.
 */
public abstract class TripBookingApiAccess extends ApiAccess {

    /**
     * The partner portal's host, the one the IoT requests call; AppConfig sets it from the settings' portal_url.
     */
    private static String baseUrl = "https://cms.partner-portal.example";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        if (url != null && !url.isEmpty()) {
            baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        }
    }

    /**
     * The URL of a stays route, for example "get-user-bookings" gives
     * BASE/mobile/bookings/get-user-bookings.
     */
    protected static String bookingsUrl(String route) {
        return baseUrl + "/mobile/bookings/" + route;
    }

    /**
     * True when the reply's envelope says "success".
     */
    protected static boolean isSuccess(JSONObject reply) {
        return "success".equalsIgnoreCase(reply.optString("status"));
    }

    /**
     * The reply's message, or null when it sent none.
     */
    protected static String message(JSONObject reply) {
        return reply.isNull("message") ? null : reply.optString("message", null);
    }
}
