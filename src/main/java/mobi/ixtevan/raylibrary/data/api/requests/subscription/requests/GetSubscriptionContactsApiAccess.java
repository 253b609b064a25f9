/*
 * Lists the focal contacts available to a user. getContacts sends an authenticated GET to
 * Users/GetFocalUsers with the domain, the user and a focal type. processSuccessResult reads
 * response.focal_groups into SubscriptionFocalGroup objects.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetSubscriptionContactsApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSubscriptionContactsApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> getContacts(int currentUserId) {

        // Unlike the other requests here, this URL is built from getMainUrl("1") rather than the
        // subscription URL, though it still carries the subscription Basic-auth headers.
        String subscriptionUrl = RayUrlServer.getMainUrl("1") + "Users/GetFocalUsers";

        String domainId = DomainManager.getActiveDomainId();

        subscriptionUrl += "?domain_id=" + (domainId == null ? "null" : domainId);
        subscriptionUrl += "&user_id=" + currentUserId;
        // focal_type is fixed at 1 for every call.
        subscriptionUrl += "&focal_type=1";

        return sendAuthenticatedGetRequest(subscriptionUrl);
    }

    @Override
    protected ApiResponse processSuccessResult(String response) throws Exception {

        JSONObject jsonObject = new JSONObject(response);
        JSONObject responseJsonObj = jsonObject.getJSONObject("response");

        // An empty focal_groups array gives an empty list, not null; a missing one makes
        // getJSONArray throw.
        JSONArray contactsArray = responseJsonObj.getJSONArray("focal_groups");
        ArrayList<SubscriptionFocalGroup> contacts = new ArrayList<>();

        for (int i = 0; i < contactsArray.length(); ++i) {
            JSONObject contactJsonObject = contactsArray.getJSONObject(i);
            contacts.add(new SubscriptionFocalGroup(contactJsonObject));
        }

        return new GetSubscriptionContactsApiResponse(contacts);
    }
}
