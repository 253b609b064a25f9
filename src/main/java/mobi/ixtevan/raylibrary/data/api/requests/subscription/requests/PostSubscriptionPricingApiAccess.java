/*
 * Asks the server for the price of a subscription at a given unit count. It maps the reply's
 * current_bill and next_cycle_bill blocks into one PostBundlePricingApiResponse. Both blocks are
 * read by the same rules: absent parts leave null prices and date and zero units, so callers must
 * handle partially filled results.
 */
package mobi.ixtevan.raylibrary.data.api.requests.subscription.requests;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.requests.subscription.SubscriptionApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.PostBundlePricingApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSubscriptionPricingApiAccess extends SubscriptionApiAccess {


    public PostSubscriptionPricingApiAccess() {
    }

    public Single<ApiResponse> getSubscriptionPrice(String uuid, int slotCount
    ) {
        String url = RayUrlServer.getSubscriptionUrl()
                + "/subscriber/subscriptions/get-pricing";

        try {
            JSONObject payload = new JSONObject();
            payload.put("subscription_id", uuid);
            // slotCount is sent under the key count.
            payload.put("count", slotCount);
            payload.put("domain_id", DomainManager.getActiveDomainId());

            return sendAuthenticatedPostRequest(url, payload);

        } catch (JSONException exception) {
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {

        JSONObject response =
                new JSONObject(result).optJSONObject("response");
        // A reply without a "response" object makes this method return null rather than a response
        // object.
        if (response == null) {
            return null;
        }

        // These are the values passed on when current_bill is absent: null prices, a null date and
        // zero units.
        SubscriptionPrice currentBillTotalPrice = null;
        SubscriptionPrice currentBillUnitPrice = null;
        String currentBillDate = null;
        int currentBillUnits = 0;
        JSONObject currentBill = response.optJSONObject("current_bill");
        if (currentBill != null) {
            // has() only checks that the key exists. If total_price holds something other than an
            // object, getJSONObject throws JSONException and the method exits.
            if (currentBill.has("total_price")) {
                currentBillTotalPrice = new SubscriptionPrice(currentBill.getJSONObject("total_price"));
            }
            if (currentBill.has("price_per_unit")) {
                currentBillUnitPrice = new SubscriptionPrice(currentBill.getJSONObject("price_per_unit"));
            }
            // optInt gives 0 for a missing units field and optString gives "" for a missing date.
            // So a bill present without a date yields "", while a missing bill yields null.
            currentBillUnits = currentBill.optInt("units");
            currentBillDate = currentBill.optString("date");
        }

        SubscriptionPrice nextCycleBillTotalPrice = null;
        SubscriptionPrice nextCycleBillUnitPrice = null;
        String nextCycleDate = null;
        int nextCycleBillUnits = 0;
        // next_cycle_bill is parsed by the same rules as current_bill, into its own set of
        // defaults.
        JSONObject nextCycleBill = response.optJSONObject("next_cycle_bill");
        if (nextCycleBill != null) {
            if (nextCycleBill.has("total_price")) {
                nextCycleBillTotalPrice = new SubscriptionPrice(nextCycleBill.getJSONObject("total_price"));
            }
            if (nextCycleBill.has("price_per_unit")) {
                nextCycleBillUnitPrice = new SubscriptionPrice(nextCycleBill.getJSONObject("price_per_unit"));
            }
            nextCycleBillUnits = nextCycleBill.optInt("units");
            nextCycleDate = nextCycleBill.optString("date");
        }

        // Arguments follow a fixed order: total price, unit price, units and date for the current
        // bill, then the same four for the next cycle. The trailing false is a constant.
        return new PostBundlePricingApiResponse(
                //Current Bill
                currentBillTotalPrice, currentBillUnitPrice, currentBillUnits, currentBillDate,
                //Next bill
                nextCycleBillTotalPrice, nextCycleBillUnitPrice, nextCycleBillUnits, nextCycleDate,
                false
        );
    }

}
