/*
 * Puts a different user into an existing slot of a slot-based subscription. replaceSlot posts
 * subscription_id, user_id, slot_id and domain_id to replace-slot-user. Success maps to an empty
 * PostManageUserActionApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostManageUserActionApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostReplaceSlotApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> replaceSlot(String subscriptionId, String userId, String slotId) {

        // The body has the same four fields as assign-slot; only the endpoint differs.
        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions/slot-based/replace-slot-user";

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("subscription_id", subscriptionId);
            jsonBody.put("user_id", userId);
            jsonBody.put("slot_id", slotId);
            jsonBody.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(subscriptionUrl, jsonBody);
        } catch (JSONException e) {
            // On a JSONException the request is still sent, with a null body.
            return sendAuthenticatedPostRequest(subscriptionUrl, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String response) {
        // The reply text is ignored.
        return new PostManageUserActionApiResponse();
    }
}
