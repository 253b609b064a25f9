/*
 * Handles error responses only. When the numeric error code maps to a required subscription, it
 * collects the title, parameter_key_info and offered options from the error body into a
 * SubscriptionErrorResponse. Any other code, or a code that is not a number, leaves
 * subscriptionErrorResponse as it was, which is null before the first match. Unlike most sibling
 * handlers, this override does not call super.handleError.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import android.util.Log;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.common.api.ApiErrors;
import mobi.ixtevan.raylibrary.features.coworking.api.OptionString;
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse;

public class FoodOrderErrorHandler extends MockBaseHandler {

    private SubscriptionErrorResponse subscriptionErrorResponse;

    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {



        // -1 marks a failed parse. For example, errorMsg "abc" throws inside the try, the value
        // stays -1, and the method returns below. A literal "-1" returns the same way.
        int statusCodeInt = -1;
        try{
            // The code is parsed from errorMsg, not statusCode.
            statusCodeInt = Integer.parseInt(errorMsg);
        }catch (Exception e){
            Log.d("FoodOrder", "error code not int");
        }
        if (statusCodeInt == -1){
            return;
        }
        // fromInt maps the number onto an ApiErrors constant, and only
        // ERROR_SUBSCRIPTION_REQUIRED_CODE is acted on.
        ApiErrors error = ApiErrors.Companion.fromInt(statusCodeInt);

        switch (error) {

            case ERROR_SUBSCRIPTION_REQUIRED_CODE:

                String title = pObject.optString("title");
                String parameterKeyInfo = pObject.optString("parameter_key_info");
                JSONArray subscriptionDataArray = pObject.optJSONArray("data");

                ArrayList<OptionString> subscriptionItems = new ArrayList<>();
                // A missing data array still produces a response, just with an empty option list.
                if (subscriptionDataArray != null){
                    int nbSubscriptions = subscriptionDataArray.length();


                    for (int i = 0; i < nbSubscriptions; i++){
                        JSONObject subscriptionJSON = subscriptionDataArray.getJSONObject(i);
                        // Each option pairs its option_id with its title, both read through
                        // optString.
                        OptionString item = new OptionString(subscriptionJSON.optString("option_id"), subscriptionJSON.optString("title"));
                        subscriptionItems.add(item);
                    }
                }

                subscriptionErrorResponse = new SubscriptionErrorResponse(title, parameterKeyInfo, subscriptionItems);
                break;

            default:

        }

    }

    public SubscriptionErrorResponse getSubscriptionErrorResponse() {
        return subscriptionErrorResponse;
    }
}
