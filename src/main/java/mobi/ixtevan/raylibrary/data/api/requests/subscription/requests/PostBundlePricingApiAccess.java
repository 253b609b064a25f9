/*
 * Asks the server to price a bundle before subscribing. getBundlePrice posts the bundle, model,
 * user, an optional group, a count and the domain. processSuccessResult splits the reply into a
 * current bill and a next-cycle bill. Each bill has optional total and per-unit prices, a unit
 * count and a date, and together with an already_subscribed flag they go into
 * PostBundlePricingApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostBundlePricingApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONException;
import org.json.JSONObject;

public class PostBundlePricingApiAccess extends SubscriptionApiAccess {

    public Single<ApiResponse> getBundlePrice(String bundleId, String modelName, int selectedUsersCount, int focalGroupId) {

        String subscriptionUrl = RayUrlServer.getSubscriptionUrl() + "/subscriber/bundles/get-pricing";

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("bundle_id", bundleId);
            jsonBody.put("model_name", modelName);
            // user_id is sent as a string here, while count and group_id go as JSON numbers.
            jsonBody.put("user_id", String.valueOf(S.prefs.getUserProfile().getId()));

            // -1 means no focal group, so group_id is left out of the body; e.g. group 12 adds
            // "group_id":12.
            if (focalGroupId != -1) {
                jsonBody.put("group_id", focalGroupId);
            }

            jsonBody.put("count", selectedUsersCount);
            jsonBody.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(subscriptionUrl, jsonBody);
        } catch (JSONException e) {
            return sendAuthenticatedPostRequest(subscriptionUrl, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String response) throws Exception {

        JSONObject jsonObject = new JSONObject(response);
        // A reply without a response object yields null instead of an exception, so callers get
        // null here rather than a pricing response.
        JSONObject responseJsonObj = jsonObject.optJSONObject("response");

        if (responseJsonObj == null) {
            return null;
        }

        JSONObject currentBillObj = responseJsonObj.optJSONObject("current_bill");
        String currentBillDate = null;
        SubscriptionPrice currentBillTotalPrice = null;
        SubscriptionPrice currentPricePerUnit = null;
        int currentBillUnits = 0;
        if (currentBillObj != null) {
            // A price is built only when its key exists; has is also true for an explicit JSON
            // null, and getJSONObject would then throw.
            if (currentBillObj.has("total_price")) {
                currentBillTotalPrice = new SubscriptionPrice(currentBillObj.getJSONObject("total_price"));
            }

            if (currentBillObj.has("price_per_unit")) {
                currentPricePerUnit = new SubscriptionPrice(currentBillObj.getJSONObject("price_per_unit"));
            }

            // Missing units read as 0 and a missing date as an empty string, while an absent
            // current_bill leaves the date null.
            currentBillUnits = currentBillObj.optInt("units");
            currentBillDate = currentBillObj.optString("date");
        }

        // The next-cycle bill is parsed by the same rules as the current bill, so either can be
        // absent on its own.
        JSONObject nextBillObj = responseJsonObj.optJSONObject("next_cycle_bill");
        String nextBillDate = null;
        SubscriptionPrice nextBillTotalPrice = null;
        SubscriptionPrice nextPricePerUnit = null;
        int nextBillUnits = 0;
        if (nextBillObj != null) {
            if (nextBillObj.has("total_price")) {
                nextBillTotalPrice = new SubscriptionPrice(nextBillObj.getJSONObject("total_price"));
            }

            if (nextBillObj.has("price_per_unit")) {
                nextPricePerUnit = new SubscriptionPrice(nextBillObj.getJSONObject("price_per_unit"));
            }

            nextBillUnits = nextBillObj.optInt("units");
            nextBillDate = nextBillObj.optString("date");
        }

        // A missing already_subscribed reads as false.
        boolean alreadySubscribed = responseJsonObj.optBoolean("already_subscribed");

        return new PostBundlePricingApiResponse(currentBillTotalPrice, currentPricePerUnit, currentBillUnits, currentBillDate,
                nextBillTotalPrice, nextPricePerUnit, nextBillUnits, nextBillDate, alreadySubscribed);
    }
}
