/*
 * Wraps the "fullname" string of the object that SubmissionUser reads from "profile_name". An
 * absent name becomes an empty string.
 */
package mobi.ixtevan.raylibrary.data.api.model.all_requests;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubmissionProfile extends RayBaseObject {
    private String fullname;

    public String getFullname() {
        return fullname;
    }

    public SubmissionProfile(JSONObject data) {
        fullname = data.optString("fullname");
    }
}
