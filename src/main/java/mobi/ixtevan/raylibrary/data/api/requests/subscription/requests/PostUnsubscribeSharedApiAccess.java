/*
 * Posts an unsubscribe for a shared subscription, sending just the subscription id and the active
 * domain id. On success it returns an empty PostManageUserActionApiResponse without reading what
 * the server sent.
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

public class PostUnsubscribeSharedApiAccess extends SubscriptionApiAccess {


    public PostUnsubscribeSharedApiAccess() {
    }

    public Single<ApiResponse> unsubscribeShared(String subscriptionId) {
        String url = RayUrlServer.getSubscriptionUrl()
                + "/subscriber/subscriptions/shared/unsubscribe";

        try {
            JSONObject payload = new JSONObject();
            // A null subscriptionId is dropped by JSONObject.put, so the body would then carry
            // only domain_id.
            payload.put("subscription_id", subscriptionId);
            payload.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) {

        // result is not parsed, so every successful reply maps to the same empty response.
        return new PostManageUserActionApiResponse();
    }

}
