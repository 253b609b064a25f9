/*
 * Builds the JSON body for an individual-based subscribe call, posts it through the inherited
 * authenticated POST helper and turns the reply into a subscription details response.
 * subscribeIndividual and subscribeIndividualFree post to the same path. The paid variant adds
 * payment fields; the free one sends only bundle, model, subscriber id, renewal flag and domain.
 * JSONObject.put with a null value removes the key, so a null bundleId or modelName leaves that
 * key out of the body.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import android.text.TextUtils;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostSubscribeApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSubscribeIndividualApiAccess extends SubscriptionApiAccess {


    public PostSubscribeIndividualApiAccess() {
        super();
    }

    /**
     * Empty or null card, wallet token, csc, orderId and threeDsId are left out of the payload rather than
     * sent as empty strings.
     */
    public Single<ApiResponse> subscribeIndividual(
            String bundleId, String modelName, int userId, String creditCardId, String googleToken,
            boolean isAutoReNew, int paymentMethod, String csc, String orderId, String threeDsId) {
        String url = RayUrlServer.getSubscriptionUrl() +
                "/subscriber/subscriptions/individual-based/subscribe";
        try {
            JSONObject payload = new JSONObject();

            //Bundle id
            payload.put("bundle_id", bundleId);

            //Model Name
            payload.put("model_name", modelName);

            //Subscriber
            JSONObject subscriber = new JSONObject();

            //Subscriber id
            subscriber.put("user_id", userId);

            //Payment
            if (!TextUtils.isEmpty(creditCardId)) {
                // card_id goes inside the nested subscriber object, next to user_id, while the
                // wallet token below goes on the outer payload, so the two payment fields sit at
                // different levels.
                subscriber.put("card_id", creditCardId);
            }
            if (!TextUtils.isEmpty(googleToken)) {
                payload.put("google_pay_token", googleToken);
            }
            // payment_method_type is sent on every paid call, even when neither a card nor a token
            // was added, because TextUtils.isEmpty treats null and "" alike.
            subscriber.put("payment_method_type", paymentMethod);

            //Add Subscriber
            payload.put("subscriber", subscriber);

            //Renew
            payload.put("auto_renewal", isAutoReNew);

            // The active domain is read from DomainManager while the body is built, so its value
            // at call time is what gets sent.
            payload.put("domain_id", DomainManager.getActiveDomainId());

            if (!TextUtils.isEmpty(csc)) {
                payload.put("csc", csc);
            }

            // The value of orderId is sent under the key order_id.
            if (!TextUtils.isEmpty(orderId)) {
                payload.put("order_id", orderId);
            }

            // The value of threeDsId is sent under the key threeds_id.
            if (!TextUtils.isEmpty(threeDsId)) {
                payload.put("threeds_id", threeDsId);
            }

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    /**
     * Uses the same path and outer keys as subscribeIndividual, but sends no card, token,
     * payment_method_type, csc, order_id or threeds_id, so subscriber holds only user_id.
     */
    public Single<ApiResponse> subscribeIndividualFree(
            String bundleId, String modelName, int userId, boolean isAutoReNew
    ) {
        String url = RayUrlServer.getSubscriptionUrl() +
                "/subscriber/subscriptions/individual-based/subscribe";
        try {
            JSONObject payload = new JSONObject();

            //Bundle id
            payload.put("bundle_id", bundleId);

            //Model Name
            payload.put("model_name", modelName);

            //Subscriber
            JSONObject subscriber = new JSONObject();

            //Subscriber id
            subscriber.put("user_id", userId);

            //Add Subscriber
            payload.put("subscriber", subscriber);

            //Renew
            payload.put("auto_renewal", isAutoReNew);

            payload.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        // getJSONObject throws JSONException when the reply has no "response" object or is not
        // JSON, and the throws clause lets that leave the method. For example, {"response":{...}}
        // becomes a SubscriptionDetails built from the inner object, wrapped in
        // PostSubscribeApiResponse.
        JSONObject response =
                new JSONObject(result).getJSONObject("response");
        SubscriptionDetails item = new SubscriptionDetails(response);
        return new PostSubscribeApiResponse(item);
    }

}
