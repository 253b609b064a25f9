/*
 * Removes one user from a shared subscription. removeSharedUser posts subscription_id, user_id and
 * domain_id to shared/remove-user. A successful reply becomes an empty
 * PostManageUserActionApiResponse without being parsed.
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

public class PostRemoveSharedUserApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> removeSharedUser(String subscriptionId, String userId) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions/shared/remove-user";

        try {
            JSONObject jsonBody = new JSONObject();

            // One user per call; unlike add-users, no focal_id is sent.
            jsonBody.put("subscription_id", subscriptionId);
            jsonBody.put("user_id", userId);
            jsonBody.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(subscriptionUrl, jsonBody);
        } catch (JSONException e) {
            // A failure while building the body still posts to the same URL, with a null body.
            return sendAuthenticatedPostRequest(subscriptionUrl, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String response) {
        // The add, assign and replace requests return this same empty result type.
        return new PostManageUserActionApiResponse();
    }
}
