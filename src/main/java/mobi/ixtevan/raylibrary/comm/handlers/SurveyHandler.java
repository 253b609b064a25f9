/*
 * Builds a Survey from the response's "survey" object once the base handler has run, and marks it
 * a poll only when "is_poll" is exactly 1.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Survey;

public class SurveyHandler extends MockBaseHandler {
    Survey survey;

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);

        survey = new Survey(this.response.optJSONObject("survey"));
        survey.setPoll(this.response.optInt("is_poll") == 1);
    }

    public Survey getSurvey() {
        return survey;
    }
}
