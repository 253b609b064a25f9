/*
 * Pages through a user's subscriptions, perks or archived subscriptions. Each public method builds
 * a GET URL with domain and user, appends optional size and page, and sends it with the inherited
 * auth headers. All three replies go through one processSuccessResult. It reads the page object's
 * content array into SubscriptionDetails and keeps its number and last fields for paging.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetMySubscriptionsApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserSubscriptionsApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> getSubscriptions(int currentUserId, int size, int page) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions";

        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "?domain_id=" + (domainId == null ? "null" : domainId);
        subscriptionUrl += "&user_id=" + currentUserId;

        // Zero omits the parameter: size 20 with page 0 appends only &size=20, and negative values
        // are sent as given.
        if (size != 0) {
            subscriptionUrl += "&size=" + size;
        }

        if (page != 0) {
            subscriptionUrl += "&page=" + page;
        }

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    /**
     * Same URL scheme as getSubscriptions, against /subscriber/perks. The reply goes through the
     * same parser, so perks arrive as SubscriptionDetails inside GetMySubscriptionsApiResponse.
     */
    public Single<ApiResponse> getPerks(int currentUserId, int size, int page) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/perks";

        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "?domain_id=" + (domainId == null ? "null" : domainId);
        subscriptionUrl += "&user_id=" + currentUserId;

        if (size != 0) {
            subscriptionUrl += "&size=" + size;
        }

        if (page != 0) {
            subscriptionUrl += "&page=" + page;
        }

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    public Single<ApiResponse> getArchivedSubscriptions(int currentUserId, int size, int page) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/subscriptions";

        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "?domain_id=" + (domainId == null ? "null" : domainId);
        subscriptionUrl += "&user_id=" + currentUserId;
        // The archived listing is the subscriptions endpoint with archived=true added before the
        // paging parameters.
        subscriptionUrl += "&archived=" + true;

        if (size != 0) {
            subscriptionUrl += "&size=" + size;
        }

        if (page != 0) {
            subscriptionUrl += "&page=" + page;
        }

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    @Override
    protected ApiResponse processSuccessResult(String response) throws Exception {

        JSONObject jsonObject = new JSONObject(response);
        JSONObject responseJsonObj = jsonObject.getJSONObject("response");

        // optJSONArray returns null when content is missing, and the check below turns that into
        // an empty list rather than an exception.
        JSONArray subscriptionsArray = responseJsonObj.optJSONArray("content");
        ArrayList<SubscriptionDetails> subscriptions = new ArrayList<>();

        if (subscriptionsArray != null) {
            for (int i = 0; i < subscriptionsArray.length(); ++i) {
                JSONObject categoryJsonObj = subscriptionsArray.getJSONObject(i);

                SubscriptionDetails category = new SubscriptionDetails(categoryJsonObj);
                subscriptions.add(category);
            }
        }

        // Absent fields default to false and 0, so a reply without paging data reads as page 0 and
        // not last.
        boolean isLastPage = responseJsonObj.optBoolean("last");
        int pageNumber = responseJsonObj.optInt("number");

        return new GetMySubscriptionsApiResponse(subscriptions, pageNumber, isLastPage);
    }
}
