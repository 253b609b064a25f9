/*
 * Links a leave request to an entitlement count and the number of days it uses, read from a JSON
 * object. The nested EntitlementCount is built only when the JSON carries it as an object;
 * otherwise getEntitlementCount returns null.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class RequestEntitlementCount extends RayBaseObject {
    private int id;
    private int entitlementCountId;
    private int leaveRequestId;
    private int countOfDays;
    private EntitlementCount entitlementCount;

    public RequestEntitlementCount(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        entitlementCountId = jsonObject.optInt("entitlement_count_id");
        leaveRequestId = jsonObject.optInt("leave_request_id");
        countOfDays = jsonObject.optInt("count_of_days");
        // Checks both that the key exists and that optJSONObject returns non-null. A value that
        // optJSONObject does not return as an object therefore also leaves entitlementCount null.
        if (jsonObject.has("user_entitlement_count") && jsonObject.optJSONObject("user_entitlement_count") != null) {
            entitlementCount = new EntitlementCount(jsonObject.optJSONObject("user_entitlement_count"));
        }
    }

    public int getId() {
        return id;
    }

    public int getEntitlementCountId() {
        return entitlementCountId;
    }

    public int getLeaveRequestId() {
        return leaveRequestId;
    }

    public int getCountOfDays() {
        return countOfDays;
    }

    public EntitlementCount getEntitlementCount() {
        return entitlementCount;
    }
}
