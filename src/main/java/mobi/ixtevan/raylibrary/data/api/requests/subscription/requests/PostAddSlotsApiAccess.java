/*
 * Requests extra slots on a slot-based subscription. addSlots posts the subscription id, a user id
 * array and the active domain to add-slots. processSuccessResult ignores the reply body and
 * returns an empty PostManageUserActionApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostManageUserActionApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostAddSlotsApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> addSlots(String subscriptionId, ArrayList<String> userIds) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions/slot-based/add-slots";

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("subscription_id", subscriptionId);

            // Unlike the shared add-users request, no focal_id is sent; the body holds only
            // subscription_id, user_ids and domain_id.
            JSONArray userIdsArray = new JSONArray();
            for (int i = 0; i < userIds.size(); ++i) {
                userIdsArray.put(userIds.get(i));
            }

            jsonBody.put("user_ids", userIdsArray);
            // A null active domain is passed straight to put, and org.json removes the key for a
            // null value, so domain_id is then left out of the body.
            jsonBody.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(subscriptionUrl, jsonBody);
        } catch (JSONException e) {
            return sendAuthenticatedPostRequest(subscriptionUrl, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String response) {
        return new PostManageUserActionApiResponse();
    }
}
