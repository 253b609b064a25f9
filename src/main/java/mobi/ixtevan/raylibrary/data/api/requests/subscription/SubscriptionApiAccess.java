/*
 * Base class for the subscription requests below. It overrides the ApiAccess authentication-header
 * hook: it starts from the common map from ApiHeadersHandler and adds an HTTP Basic Authorization
 * entry.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription;

import android.util.Base64;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.constant.AppConstants;
import mobi.ixtevan.raylibrary.data.api.ApiHeadersHandler;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;

public abstract class SubscriptionApiAccess extends ApiAccess {

    @Override
    protected HashMap<String, String> generateAuthenticationHeader() throws Exception {
        HashMap<String, String> header;

        header = ApiHeadersHandler.getHeadersMap(true);

        byte[] data = ("android:PASSWORD_PLACEHOLDER").getBytes();
        String base64Encoded = AppConstants.TESTING_VERSION ? Base64.encodeToString(data, Base64.NO_WRAP) :
                Base64.encodeToString(data, Base64.NO_WRAP);

        // Basic scheme: the word Basic, a space, then the username:password bytes in Base64 with
        // no line breaks.
        header.put("Authorization", "Basic " + base64Encoded);
        return header;
    }
}
