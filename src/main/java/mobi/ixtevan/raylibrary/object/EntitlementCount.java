/*
 * Holds an entitlement's available, requested and total counts as strings read from JSON, and
 * reports each empty value as "0".
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class EntitlementCount extends RayBaseObject {

    private int id;
    private String countAvailable;
    private String countRequested;
    private String countTotal;


    /**
     * Unlike EntitlementCarryOver, every key here is read with an opt method, so none is required;
     * the counts are kept as the raw strings.
     */
    EntitlementCount(JSONObject rawProduct) {
        id = rawProduct.optInt("id");
        countAvailable = rawProduct.optString("count_available");
        countRequested = rawProduct.optString("count_requested");
        countTotal = rawProduct.optString("count_total");
    }

    public int getId() {
        return id;
    }

    public String getCountAvailable() {
        // An empty string becomes "0", so callers always get numeric text back; for example a
        // stored "" returns "0" while a stored "5" returns "5". The other two getters follow the
        // same rule.
        if (countAvailable.isEmpty())
            return "0";
        else
            return countAvailable;
    }

    public String getCountRequested() {
        if (countRequested.isEmpty())
            return "0";
        else
            return countRequested;
    }

    public String getCountTotal() {
        if (countTotal.isEmpty())
            return "0";
        else
            return countTotal;
    }

}
