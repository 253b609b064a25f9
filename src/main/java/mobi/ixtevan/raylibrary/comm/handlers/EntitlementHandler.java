/*
 * Builds one Entitlement for each element of the response's user_entitlements array once the base
 * handler has run, and keeps the list for getEntitlements.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Entitlement;

public class EntitlementHandler extends MockBaseHandler {

    private ArrayList<Entitlement> entitlements;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {

        super.handleSuccess(pObject);

        // A new list is created on every success, so getEntitlements returns only the latest
        // response's entries, and null before any success.
        entitlements = new ArrayList<>();

        // Expected properties
        JSONArray userEntitlements = response.getJSONArray("user_entitlements");

        for (int i = 0; i < userEntitlements.length(); i++) {
            entitlements.add(new Entitlement(userEntitlements.getJSONObject(i)));

        }
    }

    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {
        super.handleError(pObject, errorMsg, statusCode);
    }


    public ArrayList<Entitlement> getEntitlements() {
        return entitlements;
    }
}
