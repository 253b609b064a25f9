/*
 * Fills an Invitation from flat keys of a successful response: code, id, policy version and URL,
 * the user's email and names, and a Domain built from domain_id and domain_name.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Invitation;

public class InvitationHandler extends MockBaseHandler {

    private Invitation mInvitation;

    public InvitationHandler() {
        super();
    }

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);
        // A new Invitation is created per success, so values from an earlier response never carry
        // over into a later one.
        mInvitation = new Invitation();
        mInvitation.setCode(response.optString("invitation_code"));
        mInvitation.setId(response.optString("invitation_id"));
        mInvitation.setPolicyVersion(response.optString("policy_version"));
        mInvitation.setUserEmail(response.optString("email"));
        mInvitation.setPolicyURL(response.optString("policy_url"));
        mInvitation.setUserFirstName(response.optString("first_name"));
        mInvitation.setUserLastName(response.optString("last_name"));
        mInvitation.setDomain(new Domain(response.optString("domain_id"), response.optString("domain_name")));
    }

    public Invitation getInvitation() {
        return mInvitation;
    }
}
