/*
 * Posts a request to free one slot of a slot-based subscription for a given user in the active
 * domain. On success it returns an empty PostManageUserActionApiResponse without reading the reply
 * body.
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

public class PostUnassignSlotApiAccess extends SubscriptionApiAccess {


    public PostUnassignSlotApiAccess() {
    }

    public Single<ApiResponse> unassignSlot(String subscriptionId,
                                            String intUuid, String slotId) {
        String url = RayUrlServer.getSubscriptionUrl()
                + "/subscriber/subscriptions/slot-based/unassign-slot";

        try {
            JSONObject payload = new JSONObject();
            payload.put("subscription_id", subscriptionId);
            // Here user_id is the String intUuid passed in, whereas the subscribe bodies send an
            // int user_id.
            payload.put("user_id", intUuid);
            payload.put("slot_id", slotId);
            payload.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) {

        // The result text is never parsed, so any success body, even an empty one, yields the same
        // response.
        return new PostManageUserActionApiResponse();
    }

}
