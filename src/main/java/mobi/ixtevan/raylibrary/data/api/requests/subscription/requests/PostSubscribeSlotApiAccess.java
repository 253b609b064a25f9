/*
 * Builds the JSON body for a slot-based subscribe call, posts it with the inherited authenticated
 * POST helper and parses the reply into subscription details. subscribeSlot includes payment
 * fields, and subscribeSlotFree posts to the same slot-based path without them. Both send group_id
 * from nick, a users array built from intUuidList and the domain active at call time. The body
 * layout matches the shared subscribe request; only the path differs.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import android.text.TextUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostSubscribeApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostSubscribeSlotApiAccess extends SubscriptionApiAccess {


    public PostSubscribeSlotApiAccess() {
        super();
    }

    /**
     * Empty or null card, token, csc, orderId and threeDsId are left out; nick and the user list are always
     * sent.
     */
    public Single<ApiResponse> subscribeSlot(
            String bundleId, String modelName, int userId, String creditCardId, String googleToken,
            boolean isAutoReNew, int paymentMethod, String nick, ArrayList<String> intUuidList,
            String csc, String orderId, String threeDsId) {
        String url = RayUrlServer.getSubscriptionUrl() +
                "/subscriber/subscriptions/slot-based/subscribe";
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
                // card_id is nested in subscriber, but the wallet token just below sits on the
                // outer payload. Callers reading the body must look at both levels.
                subscriber.put("card_id", creditCardId);
            }
            if (!TextUtils.isEmpty(googleToken)) {
                payload.put("google_pay_token", googleToken);
            }
            // payment_method_type is added even when neither a card nor a token was, so a paid
            // call always carries it.
            subscriber.put("payment_method_type", paymentMethod);

            //Add Subscriber
            payload.put("subscriber", subscriber);

            //Renew
            payload.put("auto_renewal", isAutoReNew);

            // A null nick makes JSONObject.put remove the key, so group_id is then absent rather
            // than null.
            payload.put("group_id", nick);

            JSONArray userList = new JSONArray();
            // The array keeps the list's order and duplicates, so two equal entries are both sent.
            // An empty list gives "users": [], and a null list throws NullPointerException outside
            // the JSONException handler.
            for (int i = 0; i < intUuidList.size(); i++) {
                userList.put(intUuidList.get(i));

            }

            payload.put("users", userList);

            // domain_id reflects DomainManager at the moment the body is built.
            payload.put("domain_id", DomainManager.getActiveDomainId());

            if (!TextUtils.isEmpty(csc)) {
                payload.put("csc", csc);
            }

            if (!TextUtils.isEmpty(orderId)) {
                // The value of orderId is sent under the key order_id, and threeDsId below under threeds_id.
                payload.put("order_id", orderId);
            }

            if (!TextUtils.isEmpty(threeDsId)) {
                payload.put("threeds_id", threeDsId);
            }
            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    /**
     * The free variant leaves out card, token, payment_method_type, csc, order_id and threeds_id,
     * so subscriber carries only user_id.
     */
    public Single<ApiResponse> subscribeSlotFree(
            String bundleId, String modelName, int userId,
            boolean isAutoReNew, String nick, ArrayList<String> intUuidList
    ) {
        String url = RayUrlServer.getSubscriptionUrl() +
                "/subscriber/subscriptions/slot-based/subscribe";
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

            payload.put("group_id", nick);

            JSONArray userList = new JSONArray();
            for (int i = 0; i < intUuidList.size(); i++) {
                userList.put(intUuidList.get(i));

            }

            payload.put("users", userList);

            payload.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        // A reply without a "response" object makes getJSONObject throw. The throws clause passes
        // that on instead of returning a response.
        JSONObject response =
                new JSONObject(result).getJSONObject("response");
        SubscriptionDetails item = new SubscriptionDetails(response);
        return new PostSubscribeApiResponse(item);
    }

}
