/*
 * Holds one user's leave entitlement for a period: its ids, the period's start and end strings,
 * its type, and optionally the user's count and any carry-overs. The constructor builds the nested
 * EntitlementType, EntitlementCount and EntitlementCarryOver objects from sub-objects of the same
 * JSON. It declares JSONException, so callers must handle a parse failure.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class Entitlement extends RayBaseObject {

    private int id;
    private int domainId;
    private int userId;
    private int leaveTypeId;
    private int userEntitlementCountId;
    private String periodStartDate;
    private String periodEndDate;
    private ArrayList<EntitlementCarryOver> carryOvers;
    private EntitlementType type;
    private EntitlementCount userEntitlementCount;

    /**
     * The required keys are read with the strict get accessors rather than opt ones. Only the
     * count and the carry-over list are checked with has() before they are read.
     */
    public Entitlement(JSONObject jsonObject) throws JSONException {
        this.id = jsonObject.getInt("id");
        this.domainId = jsonObject.getInt("domain_id");
        this.userId = jsonObject.getInt("user_id");
        this.leaveTypeId = jsonObject.getInt("leave_type_id");
        this.userEntitlementCountId = jsonObject.getInt("user_entitlement_count_id");
        this.periodStartDate = jsonObject.getString("period_start_date");
        this.periodEndDate = jsonObject.getString("period_end_date");
        this.type = new EntitlementType(jsonObject.getJSONObject("type"));
        // Without "user_entitlement_count", userEntitlementCount stays null, so callers must check
        // it before use.
        if (jsonObject.has("user_entitlement_count"))
            this.userEntitlementCount = new EntitlementCount(jsonObject.getJSONObject("user_entitlement_count"));
        // The carry-over list is created only when the key is present. Without the key,
        // getCarryOvers returns null rather than an empty list, and with an empty array it returns
        // an empty list.
        if (jsonObject.has("user_entitlement_carry_over")){
            this.carryOvers = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("user_entitlement_carry_over");
            for (int i = 0 ; i < jsonArray.length(); i++){
                carryOvers.add(new EntitlementCarryOver(jsonArray.getJSONObject(i)));
            }
        }
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getUserId() {
        return userId;
    }

    public int getLeaveTypeId() {
        return leaveTypeId;
    }

    public int getUserEntitlementCountId() {
        return userEntitlementCountId;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }
    
    public ArrayList<EntitlementCarryOver> getCarryOvers() {
        return carryOvers;
    }
    public EntitlementType getType() {
        return type;
    }

    public EntitlementCount getUserEntitlementCount() {
        return userEntitlementCount;
    }
}
