/*
 * Builds a read-only view of one submitted request from a JSON object. The constructor reads every
 * key with the lenient opt accessors, so missing keys become 0, empty strings or null fields
 * instead of exceptions. The nested "form", "user" and "behalf_user" objects are handed to
 * SubmissionForm and SubmissionUser. The form's category name and the reporter's full name are
 * pulled out directly as strings. The getters return what the constructor stored, and
 * isAssigneeOrManager compares the stored receiver code with two FormReceiveAs ids.
 */
package mobi.ixtevan.raylibrary.data.api.model.all_requests;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.forms.FormReceiveAs;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;

import org.json.JSONObject;

public class Submission extends RayBaseObject {
    private final String status;
    private String category;
    private SubmittedForm.FormState state;
    private final int receiverAs;
    private int archiveDate;
    private final long time;
    private final int id;
    private SubmissionForm form;
    private final int type;
    private SubmissionUser user;
    private SubmissionUser behalfUser;
    private String reporter;
    private final String userName;
    private final String behalfOfUser;
    private final String taskTitle;
    private final int rating;

    /**
     * Widens the int field to long for callers.
     */
    public long getArchiveDate() {
        return archiveDate;
    }

    public long getTime() {
        return time;
    }

    public int getId() {
        return id;
    }

    public SubmissionForm getForm() {
        return form;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getUserName() {
        return userName;
    }

    public SubmissionUser getUser() {
        return user;
    }

    public SubmissionUser getBehalfUser() {
        return behalfUser;
    }

    public SubmittedForm.FormState getState() {
        return state;
    }

    public String getCategory() {
        return category;
    }

    public int getRating() {
        return rating;
    }

    public int getReceiverAs() {
        return receiverAs;
    }

    /**
     * True only when receiverAs equals the id of RECEIVE_AS_MANAGER or RECEIVE_AS_ASSIGNEE. A
     * missing "receiver_as" is stored as 0, which matches only if one of those ids is 0.
     */
    public boolean isAssigneeOrManager() {
        return receiverAs == FormReceiveAs.RECEIVE_AS_MANAGER.getID() || receiverAs == FormReceiveAs.RECEIVE_AS_ASSIGNEE.getID();
    }

    public String getReporter() {
        return reporter;
    }

    public String getBehalfUserName() {
        return behalfOfUser;
    }

    public Submission(JSONObject data) {
        // optInt gives 0 when the key is absent, and the same holds for the other int and long
        // reads below.
        archiveDate = data.optInt("archive_date");
        time = data.optLong("task_time");
        id = data.optInt("id");

        // Without a "case" key, state stays null rather than going through fromInt.
        if (data.has("case")) {
            state = SubmittedForm.FormState.fromInt(data.optInt("case"));
        }

        if (data.has("form")) {
            // Leaves category null when "form" or its "category" is not an object.
            JSONObject formObject = data.optJSONObject("form");
            JSONObject categoryObject = formObject != null ? formObject.optJSONObject("category") : null;
            category = categoryObject != null ? categoryObject.optString("name") : null;
        }

        if (data.has("user_profile")) {
            // The reporter is the "fullname" inside the nested user profile, or an empty string
            // when that name is missing.
            reporter = data.optJSONObject("user_profile").optString("fullname");
        }

        // Reads the same "form" value as the category step above; a non-object value leaves form
        // null.
        if (data.has("form")){
            JSONObject formRawData = data.optJSONObject("form");
            this.form = formRawData != null ? new SubmissionForm(formRawData) : null;
        }

        // optString returns an empty string for an absent key, so status, behalfOfUser, taskTitle
        // and userName are not null after a missing key.
        status = data.optString("status");
        type = data.optInt("type");

        if (data.has("user")){
            JSONObject userRawData = data.optJSONObject("user");
            this.user = userRawData != null ? new SubmissionUser(userRawData) : null;
        }

        if (data.has("behalf_user")){
            JSONObject behalfUserRawData = data.optJSONObject("behalf_user");
            this.behalfUser = behalfUserRawData != null ? new SubmissionUser(behalfUserRawData) : null;
        }
        behalfOfUser=data.optString("behalf_user_name");
        taskTitle = data.optString("task_title");
        archiveDate = data.optInt("archive_date");
        this.rating = data.optInt("rating");
        this.userName =data.optString("name_user");
        this.receiverAs = data.optInt("receiver_as");
    }
}
