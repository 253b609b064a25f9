/*
 * On success, builds a FeedbackMessageResponse from the response's feedback_message object and
 * keeps it for getFeedbackMessage, which returns null until a success has been handled.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.FeedbackMessageResponse;

public class FeedbackMessageHandler extends MockBaseHandler {

    private FeedbackMessageResponse feedbackMessage;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {

        super.handleSuccess(pObject);
        feedbackMessage = new FeedbackMessageResponse(response.optJSONObject("feedback_message"));

    }

    public FeedbackMessageResponse getFeedbackMessage() {
        return feedbackMessage;
    }
}
