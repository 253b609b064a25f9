/*
 * Fetches the bundles a user can subscribe to. getSubscriptions builds a GET URL scoped by the
 * active domain and the given user, then sends it with the inherited Basic-auth headers.
 * processSuccessResult turns the reply's response array into SubscriptionCategory objects and adds
 * a has_perks flag.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetAvailableSubscriptionsApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAvailableSubscriptionsApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> getSubscriptions(int currentUserId) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/bundles";

        String domainId = DomainManager.getActiveDomainId();

        // A missing active domain is sent as the literal text null, e.g.
        // ?domain_id=null&user_id=7.
        subscriptionUrl += "?domain_id=" + (domainId == null ? "null" : domainId);
        subscriptionUrl += "&user_id=" + currentUserId;

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    @Override
    protected ApiResponse processSuccessResult(String response) throws Exception {

        ArrayList<SubscriptionCategory> subscriptionCategories = new ArrayList<>();

        JSONObject jsonObject = new JSONObject(response);
        JSONArray responseArray = jsonObject.getJSONArray("response");

        // An empty array returns a null list and false at once, before flags is ever read.
        if (responseArray.length() == 0) {
            return new GetAvailableSubscriptionsApiResponse(null, false);
        }

        for (int i = 0; i < responseArray.length(); ++i) {

            JSONObject categoryJsonObj = responseArray.getJSONObject(i);

            SubscriptionCategory category = new SubscriptionCategory(categoryJsonObj);
            subscriptionCategories.add(category);
        }

        // optBoolean yields false when has_perks is absent, but getJSONObject throws if flags
        // itself is missing.
        boolean hasPerks = jsonObject.getJSONObject("flags").optBoolean("has_perks");

        return new GetAvailableSubscriptionsApiResponse(subscriptionCategories, hasPerks);
    }
}
