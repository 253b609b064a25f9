/*
 * Builds Survey objects from the polls_surveys array of a response and sets each one's state flags
 * from its wrapper entry. It also keeps the total count reported alongside.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Survey;

public class PollsSurveysHandler extends MockBaseHandler
{
	private ArrayList<Survey> mPollsSurveys = new ArrayList<>();

	private int count;

	public PollsSurveysHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		JSONArray pollsSurveys = this.response.optJSONArray("polls_surveys");

		// The array is read without a null check, so the response must contain polls_surveys; each
		// entry likewise needs a domain_survey object for the poll flag.
		int nbPollsSurveys = pollsSurveys.length();
		mPollsSurveys = new ArrayList<>();

		for (int index = 0; index < nbPollsSurveys; index++) {

			JSONObject pollsSurveyJSON = pollsSurveys.getJSONObject(index);
			JSONObject surveyJSON = pollsSurveyJSON.optJSONObject("survey");
			JSONObject domainSurveyJSON = pollsSurveyJSON.optJSONObject("domain_survey");

			Survey poll = new Survey(surveyJSON);
			// Each flag is true only when its integer equals 1, so 0, 2 or an absent key all give
			// false.
			poll.setAnswered(pollsSurveyJSON.optInt("is_answered") == 1);
			poll.setStarted(pollsSurveyJSON.optInt("is_started") == 1);
			poll.setClosed(pollsSurveyJSON.optInt("is_closed") == 1);
			poll.setAllowAnswer(pollsSurveyJSON.optInt("allow_answer") == 1);
			poll.setPoll(domainSurveyJSON.optInt("is_poll") == 1);
			mPollsSurveys.add(poll);
		}

		count = this.response.optInt("count");

	}

	public ArrayList<Survey> getPollsSurveys()
	{
		return mPollsSurveys;
	}

	public int getCount() {
		return count;
	}
}
