package mobi.ixtevan.raylibrary.data.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;

import mobi.ixtevan.framework.Utils;
import mobi.ixtevan.mockframework.MockFooDevice;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Session;

/**
 * Builds the headers that identify the user's session and the device on every call to the app's
 * servers, the same ones the legacy petitions send: the session (x-session), the device id the
 * server gave (x-device) or, before it gave one, the device's own id (x-device-uuid and
 * x-device-uid), and the agent, platform, language, app and request id. Session and device ids
 * are the ones stored for the main server's host.
 */
public final class ApiHeadersHandler {

    private ApiHeadersHandler() {
    }

    /**
     * @param withAuthorization also send the token the server gave in "Set-Jwt", as
     *                          "Authorization: Bearer ...", when there is one; callers with
     *                          their own scheme overwrite that entry.
     */
    public static HashMap<String, String> getHeadersMap(boolean withAuthorization) {
        HashMap<String, String> headers = new HashMap<>();
        Context context = App.mContext;

        String session = Session.getSession();
        if (!TextUtils.isEmpty(session)) {
            headers.put("x-session", session);
        }

        String requestId = MockFooDevice.getDeviceId();
        if (!TextUtils.isEmpty(requestId)) {
            headers.put("x-device", requestId);
        } else if (context != null) {
            requestId = MockFooDevice.getUniqueDeviceId(context);
            headers.put("x-device-uuid", requestId);
            headers.put("x-device-uid", requestId);
        }

        if (context != null) {
            PackageInfo packageInfo = Utils.getVersion(context);
            headers.put("x-agent", getAgent(context, packageInfo));
            headers.put("x-app", packageInfo.packageName);
        }
        headers.put("x-platform", "android");
        headers.put("x-lang", Locale.getDefault().getLanguage());
        // Tracking request id: device id plus timestamp.
        headers.put("x-foo-request-id", requestId + "-" + System.currentTimeMillis());

        if (withAuthorization) {
            Session current = Session.get();
            String token = current != null ? current.getAuthToken() : null;
            if (!TextUtils.isEmpty(token)) {
                headers.put("Authorization", "Bearer " + token);
            }
        }
        return headers;
    }

    /**
     * For example "android 15, mobile, Google Pixel, 2.4.4, 2x".
     */
    private static String getAgent(Context context, PackageInfo packageInfo) {
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        String device = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "mobile";
        return "android " + Build.VERSION.RELEASE
                + ", " + device
                + ", " + Build.MANUFACTURER + " " + Build.MODEL
                + ", " + packageInfo.versionName
                + ", " + getDensity(context);
    }

    private static String getDensity(Context context) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        if (density <= DisplayMetrics.DENSITY_MEDIUM) {
            return "1x";
        } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
            return "2x";
        } else {
            return "3x";
        }
    }
}
