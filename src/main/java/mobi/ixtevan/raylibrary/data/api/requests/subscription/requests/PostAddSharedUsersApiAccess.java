/*
 * Adds users to a shared subscription. addSharedUsers posts a JSON body with the subscription id,
 * the list of user ids, the current user as focal_id and the active domain. Any success reply
 * becomes an empty PostManageUserActionApiResponse without being read.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostManageUserActionApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostAddSharedUsersApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> addSharedUsers(String subscriptionId, ArrayList<String> userIds) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions/shared/add-users";

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("subscription_id", subscriptionId);

            JSONArray userIdsArray = new JSONArray();
            // Ids are copied in list order; an empty list sends an empty user_ids array.
            for (int i = 0; i < userIds.size(); ++i) {
                userIdsArray.put(userIds.get(i));
            }

            jsonBody.put("user_ids", userIdsArray);
            // focal_id is the stored profile's id, so the caller does not pass who performs the
            // action.
            jsonBody.put("focal_id", S.prefs.getUserProfile().getId());
            jsonBody.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(subscriptionUrl, jsonBody);
        } catch (JSONException e) {
            // If building the body throws, the same URL is still posted, with a null body.
            return sendAuthenticatedPostRequest(subscriptionUrl, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String response) {
        return new PostManageUserActionApiResponse();
    }
}
