/*
 * Represents one approver's step on a leave request, read from a JSON object, with an optional
 * nested RequestProfile for the approver. The numeric fields are boxed Integers filled from
 * optInt, so this constructor never leaves them null.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class RequestApproval extends RayBaseObject {
    private Integer id;
    private Integer domainId;
    private Integer leaveRequestId;
    private Integer leaveApprovalId;
    private Integer state;
    private String changeStateOn;
    private boolean canDirectlyApprove;
    private String approvalOrder;
    private RequestProfile approvalProfile;

    public RequestApproval(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        domainId = jsonObject.optInt("domain_id");
        leaveRequestId = jsonObject.optInt("leave_request_id");
        // The leave_approver_id key is stored under the name leaveApprovalId.
        leaveApprovalId = jsonObject.optInt("leave_approver_id");
        state = jsonObject.optInt("state");
        changeStateOn = jsonObject.optString("change_state_on");
        // Only the exact value 1 grants direct approval, and any other number means false.
        canDirectlyApprove = jsonObject.optInt("can_directly_approve") == 1;
        // approver_order is kept as a string, not a number.
        approvalOrder = jsonObject.optString("approver_order");
        // Without this key approvalProfile stays null, so callers must check getApprovalProfile
        // before using it.
        if (jsonObject.has("approval_profile")) {
            approvalProfile = new RequestProfile(jsonObject.optJSONObject("approval_profile"));
        }
    }

    public Integer getId() {
        return id;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public Integer getLeaveRequestId() {
        return leaveRequestId;
    }

    public Integer getLeaveApprovalId() {
        return leaveApprovalId;
    }

    public Integer getState() {
        return state;
    }

    public String getChangeStateOn() {
        return changeStateOn;
    }

    public boolean isCanDirectlyApprove() {
        return canDirectlyApprove;
    }

    public String getApprovalOrder() {
        return approvalOrder;
    }

    public RequestProfile getApprovalProfile() {
        return approvalProfile;
    }
}
