/*
 * Collects ReceivedFeedback objects from the receive_message array of a successful response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.ReceivedFeedback;

public class ReceivedFeedbackHandler extends MockBaseHandler {

    /**
     * Never cleared, so each successful response appends to the entries from earlier ones on the
     * same handler.
     */
    ArrayList<ReceivedFeedback> receivedFeedbacks = new ArrayList<>();

    public ReceivedFeedbackHandler()
    {
        super();
    }

    @Override
    public void handleSuccess(JSONObject response) throws Exception
    {
        super.handleSuccess(response);
        // When receive_message is missing or not an array, the list is left untouched.
        if (this.response.optJSONArray("receive_message") != null)
        {
            JSONArray feedbacks = this.response.optJSONArray("receive_message");
            for (int i = 0; i < feedbacks.length(); i++)
            {
                receivedFeedbacks.add(new ReceivedFeedback(feedbacks.optJSONObject(i)));
            }
        }
    }

    public ArrayList<ReceivedFeedback> getReceivedFeedbacks()
    {
        return receivedFeedbacks;
    }
}
