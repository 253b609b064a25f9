/*
 * Parses one leave request from server JSON. Dates are kept as strings, state and half-day flags
 * as ints, and the day count as a double. There are four optional nested parts: the leave type,
 * the entitlement count, the approval list and the requesting profile. A nested part whose key is
 * absent stays null, except the approval list, which always exists and is empty when the JSON has
 * no approvals.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * Model Class For leave request
 */
public class LeaveRequest extends RayBaseObject {
    private int id, leaveTypeId, userId;
    private int state, domainId;
    private String submissionDate, startDate, endDate, changeBy, reason;
    private int halfDayStart, halfDayEnd;
    private double nbOfDate;
    private LeaveRequestType type;
    private RequestEntitlementCount requestEntitlementCount;
    private RequestProfile requestProfile;
    /**
     * Returned as-is by getRequestsApproval, so changes made through that getter change this
     * request.
     */
    private ArrayList<RequestApproval> requestsApproval;

    public LeaveRequest(JSONObject object) {
        this.id = object.optInt("id");
        this.leaveTypeId = object.optInt("leave_type_id");
        this.state = object.optInt("state");
        this.submissionDate = object.optString("submission_date");
        this.startDate = object.optString("start_date");
        this.endDate = object.optString("end_date");
        // Kept as a double, so fractional counts pass through unchanged.
        this.nbOfDate = object.optDouble("number_of_date");
        this.halfDayStart = object.optInt("half_day_start");
        this.halfDayEnd = object.optInt("half_day_end");
        this.changeBy = object.optString("change_by");
        this.reason = object.optString("reason");
        this.userId = object.optInt("user_id");
        this.domainId = object.optInt("domain_id");

        // A null or non-object "type" leaves the type unset.
        if (object.has("type") && object.optJSONObject("type") != null) {
            this.type = new LeaveRequestType(object.optJSONObject("type"));
        }

        // This field, like "type" and unlike "requested_profile", is also guarded against a null or
        // non-object value.
        if (object.has("request_entitlement_count") && object.optJSONObject("request_entitlement_count") != null) {
            this.requestEntitlementCount = new RequestEntitlementCount(object.optJSONObject("request_entitlement_count"));
        }

        // Created before the key check so that getRequestsApproval never returns null.
        requestsApproval = new ArrayList<>();
        if (object.has("request_approval")) {
            JSONArray jsonArray = object.optJSONArray("request_approval");
            // Approvals keep the server's array order, with one RequestApproval per entry.
            for (int i = 0; i < jsonArray.length(); i++) {
                requestsApproval.add(new RequestApproval(jsonArray.optJSONObject(i)));
            }
        }
        if (object.has("requested_profile")) {
            this.requestProfile = new RequestProfile(object.optJSONObject("requested_profile"));
        }
    }

    public int getId() {
        return id;
    }

    public int getLeaveTypeId() {
        return leaveTypeId;
    }

    public int getState() {
        return state;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getNbOfDate() {
        return nbOfDate;
    }

    public int getHalfDayStart() {
        return halfDayStart;
    }

    public int getHalfDayEnd() {
        return halfDayEnd;
    }

    public String getChangeBy() {
        return changeBy;
    }

    public String getReason() {
        return reason;
    }

    public int getUserId() {
        return userId;
    }

    public int getDomainId() {
        return domainId;
    }


    public RequestEntitlementCount getRequestEntitlementCount() {
        return requestEntitlementCount;
    }

    public RequestProfile getRequestProfile() {
        return requestProfile;
    }

    public LeaveRequestType getType() {
        return type;
    }

    public ArrayList<RequestApproval> getRequestsApproval() {
        return requestsApproval;
    }
}
