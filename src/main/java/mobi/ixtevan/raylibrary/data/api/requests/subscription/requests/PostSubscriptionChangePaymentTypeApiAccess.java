/*
 * Posts a payment-method change for one subscription, using the signed-in profile's id and the
 * active domain. It yields a PostManageUserActionApiResponse only when the reply holds a
 * "response" object.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostManageUserActionApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSubscriptionChangePaymentTypeApiAccess extends SubscriptionApiAccess {


    public PostSubscriptionChangePaymentTypeApiAccess() {
    }

    public Single<ApiResponse> changePaymentType(
            String uuid, String card_id, int type) {
        String url = RayUrlServer.getSubscriptionUrl()
                + "/subscriber/subscriptions/payment-method";

        try {
            JSONObject payload = new JSONObject();
            payload.put("subscription_id", uuid);

            // Only null is tested here, so an empty card_id string is still sent, unlike the
            // TextUtils.isEmpty checks in the subscribe requests.
            if (card_id != null) {
                payload.put("card_id", card_id);
            }

            // user_id comes from getUserProfile() reached through S.prefs rather than from a
            // parameter, and is sent as a String: id 42 becomes "42".
            payload.put("user_id", String.valueOf(S.prefs.getUserProfile().getId()));
            payload.put("type", type);
            payload.put("domain_id", DomainManager.getActiveDomainId());
            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        // optJSONObject gives null when "response" is missing or is not an object, and the method
        // then returns null instead of a response object.
        JSONObject response =
                new JSONObject(result).optJSONObject("response");
        if (response == null) {
            return null;
        }
        return new PostManageUserActionApiResponse();
    }

}
