/*
 * Wraps the form_comment object of a successful response in a FormsComment. The wrapper is created
 * even when that key is missing, and it receives whatever optJSONObject returns.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.features.forms.FormsComment;

public class CommentsHandler extends MockBaseHandler {

    private FormsComment formsComment;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        JSONObject formCommentJson = response.optJSONObject("form_comment");
        formsComment = new FormsComment(formCommentJson);
    }

    public FormsComment getFormComments() {
        return formsComment;
    }
}
