/*
 * Loads one subscription by id, either live or archived. Both public methods build the same
 * /subscriber/subscriptions/{id} URL with user and domain query parameters, the archived one
 * adding archived=true, and send it as an authenticated GET. processSuccessResult then wraps the
 * reply's response object in SubscriptionDetails.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubmittedSubscriptionApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONObject;

public class GetSubmittedSubscriptionApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> getSubmittedSubscription(String subscriptionId) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions";

        // The user id is read from the stored profile rather than passed in, unlike the list
        // requests, which take it as a parameter.
        String currentUserId = String.valueOf(S.prefs.getUserProfile().getId());
        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "/" + subscriptionId;

        subscriptionUrl += "?user_id=" + currentUserId;
        subscriptionUrl += "&domain_id=" + (domainId == null ? "null" : domainId);

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    public Single<ApiResponse> getArchivedSubscription(String subscriptionId) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions";

        String currentUserId = String.valueOf(S.prefs.getUserProfile().getId());
        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "/" + subscriptionId;

        subscriptionUrl += "?user_id=" + currentUserId;
        subscriptionUrl += "&domain_id=" + (domainId == null ? "null" : domainId);
        // Example: id abc for user 7 in domain 3 gives
        // /subscriber/subscriptions/abc?user_id=7&domain_id=3&archived=true.
        subscriptionUrl += "&archived=" + true;

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    @Override
    protected ApiResponse processSuccessResult(String response) throws Exception {

        JSONObject jsonObject = new JSONObject(response);
        // Both endpoints share this parser, so an archived reply is read in the same
        // response-object shape; getJSONObject throws if that object is absent.
        JSONObject responseJsonObj = jsonObject.getJSONObject("response");

        SubscriptionDetails subscription = new SubscriptionDetails(responseJsonObj);

        return new GetSubmittedSubscriptionApiResponse(subscription);
    }
}
