/*
 * Reads a user response into a User plus flags, tokens and chat credentials, and records the
 * user's id in MockFooSession as a side effect. Every field is set by handleSuccess and holds
 * null, 0 or false until it runs; profile and about also have setters, so a caller can replace
 * them afterwards.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.mockframework.MockFooSession;
import mobi.ixtevan.raylibrary.object.User;

public class UserHandler extends MockBaseHandler {

    private User user;
    private String redirectTo;
    private int shouldValidate;
    private boolean visitor;
    private String chatID;
    private String chatPass;
    private String externalToken;
    private JSONObject profile;
    private String about;

    public User getUser() {
        return user;
    }

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        // Passes the received response to the base handler before reading it.
        super.handleSuccess(response);
        redirectTo = this.response.optString("redirect_to");
        user = new User(this.response.optJSONObject("user"));
        shouldValidate = this.response.optInt("should_validate", 0);
        // Only an "is_visitor" value of exactly 1 marks a visitor; 0, 2 or any other number gives
        // false.
        visitor = this.response.optInt("is_visitor") == 1;
        // The numeric id is converted to its string form, so 42 becomes "42", before
        // MockFooSession stores it.
        MockFooSession.setUserid(user.getId() + "");
        // "chat_credentials" and "profile" may be absent; optJSONObject returns null for a missing
        // key, and the fields read from it are then left null.
        JSONObject chatCredentials  = this.response.optJSONObject("user").optJSONObject("chat_credentials");
        // Profile and chat credentials are read from inside the "user" object, not from the top
        // level of the response.
        profile = this.response.optJSONObject("user").optJSONObject("profile");
        about = profile != null ? profile.optString("about") : null;
        chatID = chatCredentials != null ? chatCredentials.optString("jid") : null;
        chatPass = chatCredentials != null ? chatCredentials.optString("pwd") : null;
        // "external_token" is read from the top level of the response, alongside "redirect_to".
        externalToken = this.response.optString("external_token");
    }

    @Override
    public void handleError(JSONObject response, String message, String exception) throws Exception {
        super.handleError(response, message, exception);
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public String getChatID() {
        return chatID;
    }

    public String getChatPass() {
        return chatPass;
    }

    public JSONObject getProfile() {
        return profile;
    }

    public void setProfile(JSONObject profile) {
        this.profile = profile;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getShouldValidate() {
        return shouldValidate;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public String getExternalToken() {
        return externalToken;
    }
}
