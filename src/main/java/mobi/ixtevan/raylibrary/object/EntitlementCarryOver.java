/*
 * Builds a read-only record of a carried-over entitlement from one JSON object, pairing its ids
 * and expiry date with a nested EntitlementCount. The constructor is package-private, so only code
 * in this package creates instances.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class EntitlementCarryOver extends RayBaseObject {

    private int id;
    private int entitlementId;
    private int entitlementCountId;
    private String expiryDate;
    private EntitlementCount entitlementCount;


    /**
     * Every key is read with a get method declared to throw JSONException, so all five keys,
     * including the nested user_entitlement_count object, must be present for construction to
     * succeed.
     */
    EntitlementCarryOver(JSONObject rawProduct) throws JSONException {
        id = rawProduct.getInt("id");
        entitlementId = rawProduct.getInt("user_entitlement_id");
        entitlementCountId = rawProduct.getInt("user_entitlement_count_id");
        expiryDate = rawProduct.getString("expiry_date");
        entitlementCount = new EntitlementCount(rawProduct.getJSONObject("user_entitlement_count"));
    }

    public int getId() {
        return id;
    }

    public int getEntitlementId() {
        return entitlementId;
    }

    public int getEntitlementCountId() {
        return entitlementCountId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public EntitlementCount getEntitlementCount() {
        return entitlementCount;
    }
}
