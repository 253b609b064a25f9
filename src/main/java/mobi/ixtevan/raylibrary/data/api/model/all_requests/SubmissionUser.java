/*
 * Represents a user attached to a submission, built from the "user" or "behalf_user" objects. The
 * id is kept as a string (empty when missing), and any "profile_name" object becomes a
 * SubmissionProfile.
 */
package mobi.ixtevan.raylibrary.data.api.model.all_requests;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubmissionUser extends RayBaseObject {
    private String id;
    private SubmissionProfile profile;

    public SubmissionUser(JSONObject data) {
        id = data.optString("id");
        // If "profile_name" is present but not an object, profile is left null.
        JSONObject profileData = data.optJSONObject("profile_name");
        profile = profileData != null?new SubmissionProfile(profileData):null;
    }

    public String getId() {
        return id;
    }

    public SubmissionProfile getProfile() {
        return profile;
    }
}
