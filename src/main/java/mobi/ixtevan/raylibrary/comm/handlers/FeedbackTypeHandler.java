/*
 * Reads receive_count, an optional feedback_type array of FeedbackType objects and a
 * show_anonymous_submissions flag from a successful response, and exposes each through a getter.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.FeedbackType;

public class FeedbackTypeHandler extends MockBaseHandler {

    /**
     * This list is never cleared, so a second success on the same handler appends its types after
     * the first call's.
     */
    private ArrayList<FeedbackType> feedbackTypes = new ArrayList<>();
    private int receiveFlag;
    private boolean showAnonymousSubmissions;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);
        receiveFlag = response.optInt("receive_count");
        JSONArray feedbackTypeArray = response.optJSONArray("feedback_type");


        // A missing feature_type array adds nothing and leaves the list unchanged.
        if (feedbackTypeArray != null) {
            JSONArray feedbackTypeJSONArray = response.optJSONArray("feedback_type");
            for (int i = 0; i < feedbackTypeJSONArray.length(); i++) {
                feedbackTypes.add(new FeedbackType(feedbackTypeJSONArray.optJSONObject(i)));
            }
        }

        if(response.has("show_anonymous_submissions")) {
            // Only the value 1 enables anonymous submissions. When the key is absent, the previous
            // value, false at first, remains.
            showAnonymousSubmissions = response.optInt("show_anonymous_submissions") == 1;

        }






    }

    public ArrayList<FeedbackType> getFeedbackTypes() {
        return feedbackTypes;
    }

    public int getReceiveFlag() {

        return receiveFlag;
    }

    public boolean isShowAnonymousSubmissions() {
        return showAnonymousSubmissions;
    }
}
